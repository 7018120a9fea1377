/*
 * Gson model for one squad block holding its list of players.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SquadItem{

	@SerializedName("playersArray")
	private ArrayList<ipl_PlayersArrayItem> playersArray;

	public ArrayList<ipl_PlayersArrayItem> getPlayersArray(){
		return playersArray;
	}
}
