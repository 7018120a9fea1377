package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import d6.JsonName;

/**
 * Every stat here is a String. Parse before arithmetic and handle NumberFormatException on
 * non-numeric text.
 */
public class BowlingStatsItem{

	@JsonName("average")
	private String average;

	@JsonName("bestBowling")
	private String bestBowling;

	@JsonName("economyRate")
	private String economyRate;

	/**
	 * format appears in both stat item types.
	 */
	@JsonName("format")
	private String format;

	@JsonName("matches")
	private String matches;

	@JsonName("overs")
	private String overs;

	@JsonName("wickets")
	private String wickets;

	public String getAverage(){
		return average;
	}

	public String getBestBowling(){
		return bestBowling;
	}

	public String getEconomyRate(){
		return economyRate;
	}

	public String getFormat(){
		return format;
	}

	public String getMatches(){
		return matches;
	}

	public String getOvers(){
		return overs;
	}

	public String getWickets(){
		return wickets;
	}

}
