package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import d6.JsonName;

public class BattingStatsItem{

	@JsonName("ballsFaced")
	private String ballsFaced;

	/**
	 * fifties alone is Object among String fields, so check its runtime type before use.
	 */
	@JsonName("fifties")
	private Object fifties;

	@JsonName("format")
	private String format;

	@JsonName("foursix")
	private String foursix;

	@JsonName("hundredsfifties")
	private String hundredsfifties;

	@JsonName("innings")
	private String innings;

	@JsonName("runs")
	private String runs;

	/**
	 * strikeRate is text, so parse it to a number before sorting or doing math.
	 */
	@JsonName("strikeRate")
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
