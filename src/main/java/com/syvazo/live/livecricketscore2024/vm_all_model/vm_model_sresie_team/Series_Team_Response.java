/*
 * Root of the series match-list JSON, where data holds matcheslist, a list of MatcheslistItem
 * entries.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team;

import com.google.gson.annotations.SerializedName;

public class Series_Team_Response {

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
