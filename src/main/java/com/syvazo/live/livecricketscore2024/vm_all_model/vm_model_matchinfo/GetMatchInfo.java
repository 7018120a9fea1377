/*
 * Holds the details of one match as Gson reads them: team names, date, series, match order, venue
 * with its VenueDetails statistics, umpires and toss. Most fields are strings, but matchInfoType,
 * thirdUmpire and toss are declared as Object and take whatever JSON shape arrives.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import com.google.gson.annotations.SerializedName;

public class GetMatchInfo{

	@SerializedName("awayTeamName")
	private String awayTeamName;

	@SerializedName("date")
	private String date;

	@SerializedName("homeTeamName")
	private String homeTeamName;

	/**
	 * Because this is an Object, Gson stores a map for a JSON object, a list for an array, a
	 * Double for a number, a String, or null. The same holds for thirdUmpire and toss, so check
	 * with instanceof before use.
	 */
	@SerializedName("matchInfoType")
	private Object matchInfoType;

	@SerializedName("matchOrder")
	private String matchOrder;

	@SerializedName("seriesName")
	private String seriesName;

	@SerializedName("thirdUmpire")
	private Object thirdUmpire;

	@SerializedName("toss")
	private Object toss;

	/**
	 * Stored as one String, not a list, so several umpires arrive in whatever joined text the JSON
	 * uses.
	 */
	@SerializedName("umpires")
	private String umpires;

	@SerializedName("venue")
	private String venue;

	@SerializedName("venueDetails")
	private VenueDetails venueDetails;

	@SerializedName("venueID")
	private String venueID;

	public String getAwayTeamName(){
		return awayTeamName;
	}

	public String getDate(){
		return date;
	}

	public String getHomeTeamName(){
		return homeTeamName;
	}

	public Object getMatchInfoType(){
		return matchInfoType;
	}

	public String getMatchOrder(){
		return matchOrder;
	}

	public String getSeriesName(){
		return seriesName;
	}

	public Object getThirdUmpire(){
		return thirdUmpire;
	}

	public Object getToss(){
		return toss;
	}

	public String getUmpires(){
		return umpires;
	}

	public String getVenue(){
		return venue;
	}

	public VenueDetails getVenueDetails(){
		return venueDetails;
	}

	public String getVenueID(){
		return venueID;
	}

}
