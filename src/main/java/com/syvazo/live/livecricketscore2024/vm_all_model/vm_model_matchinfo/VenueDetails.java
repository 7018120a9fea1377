/*
 * Holds venue statistics as Gson reads them: average first-innings score, highest score chased,
 * overall record, best-suited type, and the pace and spin wicket percentages. Every value is a
 * String, so it has to be parsed before any arithmetic.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import com.google.gson.annotations.SerializedName;

public class VenueDetails{

	@SerializedName("avgFirstInningScore")
	private String avgFirstInningScore;

	@SerializedName("bestSuitedFor")
	private String bestSuitedFor;

	@SerializedName("highestScoreChased")
	private String highestScoreChased;

	@SerializedName("overall")
	private String overall;

	/**
	 * A null here means the JSON had no such key; it does not mean a zero share.
	 */
	@SerializedName("paceWicketPercent")
	private String paceWicketPercent;

	@SerializedName("spinWicketPercent")
	private String spinWicketPercent;

	public String getAvgFirstInningScore(){
		return avgFirstInningScore;
	}

	public String getBestSuitedFor(){
		return bestSuitedFor;
	}

	public String getHighestScoreChased(){
		return highestScoreChased;
	}

	public String getOverall(){
		return overall;
	}

	public String getPaceWicketPercent(){
		return paceWicketPercent;
	}

	public String getSpinWicketPercent(){
		return spinWicketPercent;
	}

}
