/*
 * Holds a series' matcheslist array as MatcheslistItem entries; null when matcheslist is missing
 * from the JSON.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

	@SerializedName("matcheslist")
	private ArrayList<MatcheslistItem> matcheslist;

	public ArrayList<MatcheslistItem> getMatcheslist(){
		return matcheslist;
	}
}
