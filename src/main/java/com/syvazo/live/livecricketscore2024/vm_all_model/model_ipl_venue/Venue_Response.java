/*
 * Gson root of a venue list response.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_venue;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Venue_Response{

	@SerializedName("venues")
	private ArrayList<VenuesItem> venues;

	public ArrayList<VenuesItem> getVenues(){
		return venues;
	}
}
