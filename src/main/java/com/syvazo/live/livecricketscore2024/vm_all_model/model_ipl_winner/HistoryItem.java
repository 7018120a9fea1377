/*
 * Gson model for one past-winner record, holding the winning message, image and year, the losing
 * team, a score link, a type code and timestamps.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_winner;

import com.google.gson.annotations.SerializedName;

public class HistoryItem{

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	/**
	 * The JSON key is spelled loosing_team, and the annotation must match it exactly or the field
	 * stays null.
	 */
	@SerializedName("loosing_team")
	private String loosingTeam;

	@SerializedName("score_link")
	private String scoreLink;

	/**
	 * Defaults to 0 when the key is missing from the JSON.
	 */
	@SerializedName("type")
	private int type;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("winning_img")
	private String winningImg;

	@SerializedName("winning_msg")
	private String winningMsg;

	/**
	 * The year is kept as a string, so ordering by it compares text rather than numbers.
	 */
	@SerializedName("winning_year")
	private String winningYear;

	public String getCreatedAt(){
		return createdAt;
	}

	public int getId(){
		return id;
	}

	public String getLoosingTeam(){
		return loosingTeam;
	}

	public String getScoreLink(){
		return scoreLink;
	}

	public int getType(){
		return type;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getWinningImg(){
		return winningImg;
	}

	public String getWinningMsg(){
		return winningMsg;
	}

	public String getWinningYear(){
		return winningYear;
	}
}
