/*
 * Gson model for one squad block that groups a team's players together with a match-type value.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SquadItem{

	@SerializedName("playersArray")
	private ArrayList<PlayersArrayItem> playersArray;

	/**
	 * Object-typed, so its runtime class depends on the JSON value.
	 */
	@SerializedName("matchType")
	private Object matchType;

	public ArrayList<PlayersArrayItem> getPlayersArray(){
		return playersArray;
	}

	public Object getMatchType(){
		return matchType;
	}
}
