/*
 * Holds one format's bowling record for a player as Gson reads it: matches, overs, wickets,
 * average, economy rate and best bowling figures. Every value is a String, so parse it before
 * doing any calculation.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import com.google.gson.annotations.SerializedName;

public class BowlingStatsItem{

	@SerializedName("average")
	private String average;

	/**
	 * A String field, so best figures are passed through in whatever text form the JSON uses.
	 */
	@SerializedName("bestBowling")
	private String bestBowling;

	@SerializedName("economyRate")
	private String economyRate;

	@SerializedName("format")
	private String format;

	@SerializedName("matches")
	private String matches;

	@SerializedName("overs")
	private String overs;

	@SerializedName("wickets")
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
