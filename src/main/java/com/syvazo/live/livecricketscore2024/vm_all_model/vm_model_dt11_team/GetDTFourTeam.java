/*
 * Holds one fantasy team as Gson reads it: four lists of Teamitem players split by role (keeper,
 * batsman, all-rounder and bowler), plus the team's ID, name, tagline, timestamp and point totals.
 * Because the roles are kept in separate lists, you must read all four to see the whole squad.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetDTFourTeam{

	/**
	 * Gson fills this from the JSON key all_rounder. The Java name can be renamed freely, but
	 * changing the annotation value breaks the mapping.
	 */
	@SerializedName("all_rounder")
	private ArrayList<Teamitem> allRounder;

	@SerializedName("batsman")
	private ArrayList<Teamitem> batsman;

	@SerializedName("bowler")
	private ArrayList<Teamitem> bowler;

	@SerializedName("fantasy_teamName")
	private String fantasyTeamName;

	@SerializedName("keeper")
	private ArrayList<Teamitem> keeper;

	@SerializedName("OGTimestamp")
	private String oGTimestamp;

	/**
	 * Declared as Object, so Gson stores whatever JSON shape arrives: a map for an object, a list
	 * for an array, a Double for a number, a String, or null. Check the type before casting.
	 */
	@SerializedName("saveTeams")
	private Object saveTeams;

	@SerializedName("teamID")
	private String teamID;

	@SerializedName("teamTagline")
	private String teamTagline;

	/**
	 * There are two point fields: this one is text, while totalPoints below is an untyped Object,
	 * so using one in place of the other needs a conversion.
	 */
	@SerializedName("teamtotalpoints")
	private String teamtotalpoints;

	@SerializedName("totalPoints")
	private Object totalPoints;

	@SerializedName("totalProjectedPoints")
	private String totalProjectedPoints;

	public ArrayList<Teamitem> getAllRounder(){
		return allRounder;
	}

	public ArrayList<Teamitem> getBatsman(){
		return batsman;
	}

	public ArrayList<Teamitem> getBowler(){
		return bowler;
	}

	public String getFantasyTeamName(){
		return fantasyTeamName;
	}

	public ArrayList<Teamitem> getKeeper(){
		return keeper;
	}

	public String getOGTimestamp(){
		return oGTimestamp;
	}

	public Object getSaveTeams(){
		return saveTeams;
	}

	public String getTeamID(){
		return teamID;
	}

	public String getTeamTagline(){
		return teamTagline;
	}

	public String getTeamtotalpoints(){
		return teamtotalpoints;
	}

	public Object getTotalPoints(){
		return totalPoints;
	}

	public String getTotalProjectedPoints(){
		return totalProjectedPoints;
	}

}
