/*
 * Holds the full scorecard as a list, with one FullScoreCardItem per element of the fullScoreCard
 * array; null if that key is absent.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetScoreCard {

	@SerializedName("fullScoreCard")
	private List<FullScoreCardItem> fullScoreCard;

	public List<FullScoreCardItem> getFullScoreCard(){
		return fullScoreCard;
	}
}
