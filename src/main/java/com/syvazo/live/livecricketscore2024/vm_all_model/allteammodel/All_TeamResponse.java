/*
 * Gson root for a squad response whose squadData key holds one entry per team.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class All_TeamResponse{

	@SerializedName("squadData")
	private ArrayList<SquadDataItemteam> squadData;

	/**
	 * Returns the parsed list itself, or null when the JSON has no squadData key.
	 */
	public ArrayList<SquadDataItemteam> getSquadData(){
		return squadData;
	}

}
