/*
 * Holds the getScoreCard object found under the scoreboard response's data key; null when that key
 * is missing.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("getScoreCard")
	private GetScoreCard getScoreCard;

	public GetScoreCard getGetScoreCard(){
		return getScoreCard;
	}
}
