/*
 * Holds one format's batting record for a player as Gson reads it: format, innings, runs, balls
 * faced, strike rate, and combined hundreds/fifties and fours/sixes text. The values are strings,
 * so a strike rate such as "135.2" must be parsed before it is used as a number.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import com.google.gson.annotations.SerializedName;

public class BattingStatsItem{

	@SerializedName("ballsFaced")
	private String ballsFaced;

	/**
	 * Declared as Object, unlike the String counts around it, so Gson may store a Double, a
	 * String, a map or null here.
	 */
	@SerializedName("fifties")
	private Object fifties;

	@SerializedName("format")
	private String format;

	@SerializedName("foursix")
	private String foursix;

	@SerializedName("hundredsfifties")
	private String hundredsfifties;

	@SerializedName("innings")
	private String innings;

	@SerializedName("runs")
	private String runs;

	@SerializedName("strikeRate")
	private String strikeRate;

	public String getBallsFaced(){
		return ballsFaced;
	}

	public Object getFifties(){
		return fifties;
	}

	public String getFormat(){
		return format;
	}

	public String getFoursix(){
		return foursix;
	}

	public String getHundredsfifties(){
		return hundredsfifties;
	}

	public String getInnings(){
		return innings;
	}

	public String getRuns(){
		return runs;
	}

	public String getStrikeRate(){
		return strikeRate;
	}

}
