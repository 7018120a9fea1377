package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11;

import d6.JsonName;

/**
 * GetFRCHomePage uses this type for all three of its lists (completed, live, upcoming). A field
 * added or renamed here changes how all three are read.
 */
public class CompletedmatchesItem{

	@JsonName("awayTeamID")
	private String awayTeamID;

	@JsonName("awayTeamShortName")
	private String awayTeamShortName;

	@JsonName("city")
	private String city;

	@JsonName("homeTeamID")
	private String homeTeamID;

	@JsonName("homeTeamShortName")
	private String homeTeamShortName;

	/**
	 * This is kept as a raw string, so callers parse the date and time themselves.
	 */
	@JsonName("matchDateTimeGMT")
	private String matchDateTimeGMT;

	@JsonName("matchID")
	private String matchID;

	@JsonName("matchNumber")
	private String matchNumber;

	@JsonName("matchStatus")
	private String matchStatus;

	@JsonName("matchType")
	private String matchType;

	@JsonName("statusMessage")
	private String statusMessage;

	@JsonName("tourName")
	private String tourName;

	/**
	 * Every field is a String, so IDs such as winningTeamID must be compared with equals, not ==.
	 */
	@JsonName("winningTeamID")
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
