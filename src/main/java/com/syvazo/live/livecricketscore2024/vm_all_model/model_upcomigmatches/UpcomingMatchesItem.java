/*
 * Holds one entry of the upcomingMatches array as Gson reads it. Every field, including IDs, match
 * number and date-time, stays the raw String from the JSON, with no parsing or checks. The getters
 * return those fields unchanged, so any key missing from the JSON comes back as null.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches;

import com.google.gson.annotations.SerializedName;

public class UpcomingMatchesItem{

	@SerializedName("awayTeamID")
	private String awayTeamID;

	@SerializedName("awayTeamShortName")
	private String awayTeamShortName;

	@SerializedName("homeTeamID")
	private String homeTeamID;

	@SerializedName("homeTeamShortName")
	private String homeTeamShortName;

	/**
	 * Date-time stays text, so callers must parse it themselves before sorting or comparing.
	 */
	@SerializedName("matchDateTimeIST")
	private String matchDateTimeIST;

	@SerializedName("matchID")
	private String matchID;

	@SerializedName("matchName")
	private String matchName;

	@SerializedName("matchNumber")
	private String matchNumber;

	@SerializedName("matchType")
	private String matchType;

	@SerializedName("venue")
	private String venue;

	public String getAwayTeamID(){
		return awayTeamID;
	}

	public String getAwayTeamShortName(){
		return awayTeamShortName;
	}

	public String getHomeTeamID(){
		return homeTeamID;
	}

	public String getHomeTeamShortName(){
		return homeTeamShortName;
	}

	public String getMatchDateTimeIST(){
		return matchDateTimeIST;
	}

	public String getMatchID(){
		return matchID;
	}

	public String getMatchName(){
		return matchName;
	}

	public String getMatchNumber(){
		return matchNumber;
	}

	public String getMatchType(){
		return matchType;
	}

	public String getVenue(){
		return venue;
	}
}
