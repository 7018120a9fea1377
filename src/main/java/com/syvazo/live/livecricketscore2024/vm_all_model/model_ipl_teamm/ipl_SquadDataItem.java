/*
 * Gson model for one team in a series squad, holding its id, name and squad blocks.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ipl_SquadDataItem{

	@SerializedName("teamID")
	private String teamID;

	@SerializedName("name")
	private String name;

	/**
	 * Holds this package's own SquadItem type, not the allteammodel class with the same name.
	 */
	@SerializedName("squad")
	private ArrayList<SquadItem> squad;

	public String getTeamID(){
		return teamID;
	}

	public String getName(){
		return name;
	}

	public ArrayList<SquadItem> getSquad(){
		return squad;
	}
}
