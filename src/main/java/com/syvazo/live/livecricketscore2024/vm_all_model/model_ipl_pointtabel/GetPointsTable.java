/*
 * Gson model holding the standings list of a points table.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPointsTable{

	@SerializedName("standings")
	private ArrayList<StandingsItem> standings;

	public ArrayList<StandingsItem> getStandings(){
		return standings;
	}
}
