package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import d6.JsonName;

/**
 * All figures, including percentages and scores, are strings. Parse them before comparing, because
 * text order puts "99" after "100".
 */
public class VenueDetails{

	@JsonName("avgFirstInningScore")
	private String avgFirstInningScore;

	@JsonName("bestSuitedFor")
	private String bestSuitedFor;

	@JsonName("highestScoreChased")
	private String highestScoreChased;

	@JsonName("overall")
	private String overall;

	@JsonName("paceWicketPercent")
	private String paceWicketPercent;

	@JsonName("spinWicketPercent")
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
