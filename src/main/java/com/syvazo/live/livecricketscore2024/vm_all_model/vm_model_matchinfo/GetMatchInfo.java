package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import d6.JsonName;

public class GetMatchInfo{

	@JsonName("awayTeamName")
	private String awayTeamName;

	/**
	 * date is raw text, so parse it wherever a real date value is needed.
	 */
	@JsonName("date")
	private String date;

	@JsonName("homeTeamName")
	private String homeTeamName;

	/**
	 * matchInfoType, thirdUmpire and toss are typed Object, so check the runtime type before
	 * casting.
	 */
	@JsonName("matchInfoType")
	private Object matchInfoType;

	@JsonName("matchOrder")
	private String matchOrder;

	@JsonName("seriesName")
	private String seriesName;

	@JsonName("thirdUmpire")
	private Object thirdUmpire;

	@JsonName("toss")
	private Object toss;

	/**
	 * umpires is a single String, unlike the Object-typed thirdUmpire.
	 */
	@JsonName("umpires")
	private String umpires;

	@JsonName("venue")
	private String venue;

	/**
	 * venueDetails is null until assigned, so check it before reading its figures.
	 */
	@JsonName("venueDetails")
	private VenueDetails venueDetails;

	@JsonName("venueID")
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
