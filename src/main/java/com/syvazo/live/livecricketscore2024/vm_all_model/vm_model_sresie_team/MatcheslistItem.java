/*
 * One match within a series: dates, venue, name, result text, the two teams' short names, and
 * matchScore, which lists the teams as MatchScoreItem entries. Every scalar value stays as the
 * JSON string.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatcheslistItem {

	/**
	 * Dates arrive as unparsed strings, in whatever format the response uses, so callers must
	 * parse them before comparing or formatting.
	 */
	@SerializedName("startDate")
	private String startDate;

	@SerializedName("matchScore")
	private List<MatchScoreItem> matchScore;

	/**
	 * This key is all lower case, unlike startDate, and Gson matches it exactly as written.
	 */
	@SerializedName("matchenddate")
	private String matchenddate;

	@SerializedName("matchResult")
	private String matchResult;

	@SerializedName("matchID")
	private String matchID;

	@SerializedName("venue")
	private String venue;

	@SerializedName("matchName")
	private String matchName;

	@SerializedName("homeTeamShortName")
	private String homeTeamShortName;

	@SerializedName("awayTeamShortName")
	private String awayTeamShortName;

	public String getStartDate(){
		return startDate;
	}

	public List<MatchScoreItem> getMatchScore(){
		return matchScore;
	}

	public String getMatchenddate(){
		return matchenddate;
	}

	public String getMatchResult(){
		return matchResult;
	}

	public String getMatchID(){
		return matchID;
	}

	public String getVenue(){
		return venue;
	}

	public String getMatchName(){
		return matchName;
	}

	public String getHomeTeamShortName(){
		return homeTeamShortName;
	}

	public String getAwayTeamShortName(){
		return awayTeamShortName;
	}
}
