/*
 * Gson model for one player in a series squad, holding id, names and role.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm;

import com.google.gson.annotations.SerializedName;

public class ipl_PlayersArrayItem {

	@SerializedName("playerID")
	private String playerID;

	/**
	 * Object-typed, so Gson may fill it with a String, number, map or list; playerName is the
	 * String-typed name.
	 */
	@SerializedName("name")
	private Object name;

	@SerializedName("playerName")
	private String playerName;

	@SerializedName("playerRole")
	private String playerRole;

	public String getPlayerID(){
		return playerID;
	}

	public Object getName(){
		return name;
	}

	public String getPlayerName(){
		return playerName;
	}

	public String getPlayerRole(){
		return playerRole;
	}
}
