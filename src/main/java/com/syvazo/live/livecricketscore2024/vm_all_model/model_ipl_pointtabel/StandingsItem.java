/*
 * Gson model for one named standings group and the team rows inside it.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StandingsItem{

	@SerializedName("name")
	private String name;

	/**
	 * Null when the JSON has no teams key, so callers must check before iterating.
	 */
	@SerializedName("teams")
	private ArrayList<TeamsItem> teams;

	public String getName(){
		return name;
	}

	public ArrayList<TeamsItem> getTeams(){
		return teams;
	}
}
