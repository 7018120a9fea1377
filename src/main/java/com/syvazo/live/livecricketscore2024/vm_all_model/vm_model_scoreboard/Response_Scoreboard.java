/*
 * Root of the scorecard JSON, leading through data and getScoreCard to the list of scorecard
 * entries.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard;

import com.google.gson.annotations.SerializedName;

public class Response_Scoreboard {

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
