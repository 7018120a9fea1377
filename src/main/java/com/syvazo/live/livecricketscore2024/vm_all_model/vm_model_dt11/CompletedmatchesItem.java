/*
 * Describes one cricket match as Gson reads it from a JSON object: both teams by ID and short
 * name, the tour, city, start time, match number, type, status text and winner. Every field is a
 * String, so any number or time must be parsed by the caller. A key that is absent from the JSON
 * leaves its field null.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11;

import com.google.gson.annotations.SerializedName;

public class CompletedmatchesItem{

	@SerializedName("awayTeamID")
	private String awayTeamID;

	@SerializedName("awayTeamShortName")
	private String awayTeamShortName;

	@SerializedName("city")
	private String city;

	@SerializedName("homeTeamID")
	private String homeTeamID;

	@SerializedName("homeTeamShortName")
	private String homeTeamShortName;

	/**
	 * Kept as the raw text from the JSON; nothing here parses it into a date or converts its time
	 * zone.
	 */
	@SerializedName("matchDateTimeGMT")
	private String matchDateTimeGMT;

	@SerializedName("matchID")
	private String matchID;

	/**
	 * This is a String, not an int, so a value such as "12" has to be parsed before it can be
	 * compared as a number.
	 */
	@SerializedName("matchNumber")
	private String matchNumber;

	@SerializedName("matchStatus")
	private String matchStatus;

	@SerializedName("matchType")
	private String matchType;

	@SerializedName("statusMessage")
	private String statusMessage;

	@SerializedName("tourName")
	private String tourName;

	/**
	 * Nothing in this class links this field to the teams; compare it with homeTeamID or
	 * awayTeamID to tell which side won.
	 */
	@SerializedName("winningTeamID")
	private String winningTeamID;

	public String getAwayTeamID(){
		return awayTeamID;
	}

	public String getAwayTeamShortName(){
		return awayTeamShortName;
	}

	public String getCity(){
		return city;
	}

	public String getHomeTeamID(){
		return homeTeamID;
	}

	public String getHomeTeamShortName(){
		return homeTeamShortName;
	}

	public String getMatchDateTimeGMT(){
		return matchDateTimeGMT;
	}

	public String getMatchID(){
		return matchID;
	}

	public String getMatchNumber(){
		return matchNumber;
	}

	public String getMatchStatus(){
		return matchStatus;
	}

	public String getMatchType(){
		return matchType;
	}

	public String getStatusMessage(){
		return statusMessage;
	}

	public String getTourName(){
		return tourName;
	}

	public String getWinningTeamID(){
		return winningTeamID;
	}

}
