/*
 * Gson model for one player in a team squad, holding id, names, role, captain and wicketkeeper
 * flags, and a head-shot value.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel;

import com.google.gson.annotations.SerializedName;

public class PlayersArrayItem{

	/**
	 * The iscap and iswk flags stay false when their keys are missing from the JSON.
	 */
	@SerializedName("iscap")
	private boolean iscap;

	@SerializedName("iswk")
	private boolean iswk;

	/**
	 * Typed as Object, so Gson fills it with a String, Double, map or list depending on the JSON,
	 * and callers must check the runtime type.
	 */
	@SerializedName("headShotImage")
	private Object headShotImage;

	@SerializedName("playerID")
	private String playerID;

	/**
	 * Kept apart from playerName and also Object-typed, so the two may disagree or one may be
	 * null.
	 */
	@SerializedName("name")
	private Object name;

	@SerializedName("playerName")
	private String playerName;

	@SerializedName("playerRole")
	private String playerRole;

	public boolean isIscap(){
		return iscap;
	}

	public boolean isIswk(){
		return iswk;
	}

	public Object getHeadShotImage(){
		return headShotImage;
	}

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
