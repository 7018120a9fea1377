/*
 * Gson model for one row of a points table, holding team identity, result counts, points, net run
 * rate, position and qualification state.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel;

import com.google.gson.annotations.SerializedName;

public class TeamsItem{

	/**
	 * Counts, points and nrr are kept as strings, so they must be parsed before arithmetic or
	 * numeric sorting; compared as text, "10" sorts before "9".
	 */
	@SerializedName("nrr")
	private String nrr;

	@SerializedName("lost")
	private String lost;

	/**
	 * Stays false when the key is missing from the JSON.
	 */
	@SerializedName("isQualified")
	private boolean isQualified;

	/**
	 * Position is the only numeric field here, and it is 0 when the key is missing.
	 */
	@SerializedName("pos")
	private int pos;

	@SerializedName("teamID")
	private String teamID;

	@SerializedName("wins")
	private String wins;

	@SerializedName("noResult")
	private String noResult;

	@SerializedName("teamShortName")
	private String teamShortName;

	@SerializedName("points")
	private String points;

	@SerializedName("teamName")
	private String teamName;

	@SerializedName("all")
	private String all;

	@SerializedName("qp")
	private String qp;

	public String getNrr(){
		return nrr;
	}

	public String getLost(){
		return lost;
	}

	public boolean isIsQualified(){
		return isQualified;
	}

	public int getPos(){
		return pos;
	}

	public String getTeamID(){
		return teamID;
	}

	public String getWins(){
		return wins;
	}

	public String getNoResult(){
		return noResult;
	}

	public String getTeamShortName(){
		return teamShortName;
	}

	public String getPoints(){
		return points;
	}

	public String getTeamName(){
		return teamName;
	}

	public String getAll(){
		return all;
	}

	public String getQp(){
		return qp;
	}
}
