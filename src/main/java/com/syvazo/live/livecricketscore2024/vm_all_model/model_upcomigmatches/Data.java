/*
 * Gson maps the response's "data" object here, and the getter returns the nested schedule as
 * parsed.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("teamsScheduleV2")
	private TeamsScheduleV2 teamsScheduleV2;

	public TeamsScheduleV2 getTeamsScheduleV2(){
		return teamsScheduleV2;
	}
}
