/*
 * Gson model for one team in the squad list, holding its id, name, nested squads and a selection
 * flag that can be changed after parsing.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SquadDataItemteam{

	@SerializedName("teamID")
	private String teamID;

	@SerializedName("name")
	private String name;

	@SerializedName("squad")
	private ArrayList<SquadItem> squad;

	/**
	 * Only field with a setter, so it can be flipped after parsing; it stays false unless the JSON
	 * has a sected key.
	 */
	@SerializedName("sected")
	private boolean sected;

	public String getTeamID(){
		return teamID;
	}

	public String getName(){
		return name;
	}

	public ArrayList<SquadItem> getSquad(){
		return squad;
	}

	public boolean isSected() {
		return sected;
	}

	public void setSected(boolean sected) {
		this.sected = sected;
	}
}
