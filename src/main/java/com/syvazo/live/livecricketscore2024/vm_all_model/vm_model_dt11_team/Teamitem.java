/*
 * Holds one player of a fantasy team as Gson reads it. The annotations map snake_case and
 * camelCase keys onto Java names. Points, role and id all stay strings, so any numeric comparison
 * needs a parse first.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team;

import com.google.gson.annotations.SerializedName;

public class Teamitem{

	@SerializedName("projected_points")
	private String projectedPoints;

	@SerializedName("playerName")
	private String playerName;

	@SerializedName("totalPoints")
	private String totalPoints;

	@SerializedName("player_role")
	private String playerRole;

	@SerializedName("playerId")
	private String playerId;

	public String getProjectedPoints(){
		return projectedPoints;
	}

	public String getPlayerName(){
		return playerName;
	}

	public String getTotalPoints(){
		return totalPoints;
	}

	public String getPlayerRole(){
		return playerRole;
	}

	public String getPlayerId(){
		return playerId;
	}

}
