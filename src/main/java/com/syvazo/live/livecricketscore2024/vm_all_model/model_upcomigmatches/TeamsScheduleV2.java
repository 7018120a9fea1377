/*
 * Holds the schedule's upcomingMatches array as Gson fills it; the getter returns that field
 * directly, or null if the key is absent.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamsScheduleV2{

	@SerializedName("upcomingMatches")
	private ArrayList<UpcomingMatchesItem> upcomingMatches;

	public ArrayList<UpcomingMatchesItem> getUpcomingMatches(){
		return upcomingMatches;
	}
}
