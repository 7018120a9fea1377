/*
 * Summary totals for one scorecard entry: overs, run rate, runs and wickets, each kept as the raw
 * JSON string, so the caller must convert any of them to a number before doing maths.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard;

import com.google.gson.annotations.SerializedName;

public class Total {

	@SerializedName("overs")
	private String overs;

	@SerializedName("runRate")
	private String runRate;

	@SerializedName("runsScored")
	private String runsScored;

	@SerializedName("wickets")
	private String wickets;

	public String getOvers(){
		return overs;
	}

	public String getRunRate(){
		return runRate;
	}

	public String getRunsScored(){
		return runsScored;
	}

	public String getWickets(){
		return wickets;
	}
}
