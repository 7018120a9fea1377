/*
 * One batter's line on a scorecard, read by Gson from an entry of the batting array. Every figure,
 * from batting number through runs, balls, fours and sixes to strike rate, arrives as a String, so
 * callers must parse them before any arithmetic; isCaptain and playingStatus are primitive
 * booleans and read false when their keys are missing.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard;

import com.google.gson.annotations.SerializedName;

public class BattingItem {

	@SerializedName("playerBattingNumber")
	private String playerBattingNumber;

	@SerializedName("playerHowOut")
	private String playerHowOut;

	@SerializedName("playerID")
	private String playerID;

	@SerializedName("playerMatchBalls")
	private String playerMatchBalls;

	@SerializedName("playerMatchFours")
	private String playerMatchFours;

	@SerializedName("playerMatchRuns")
	private String playerMatchRuns;

	@SerializedName("playerMatchSixes")
	private String playerMatchSixes;

	@SerializedName("playerMatchStrikeRate")
	private String playerMatchStrikeRate;

	@SerializedName("playerName")
	private String playerName;

	/**
	 * The getter is named isIsCaptain because the field name already begins with is; callers must
	 * use that name.
	 */
	@SerializedName("isCaptain")
	private boolean isCaptain;

	/**
	 * A false value here is also what an absent key produces, so the field cannot tell a missing
	 * key from an explicit false.
	 */
	@SerializedName("playingStatus")
	private boolean playingStatus;

	public String getPlayerBattingNumber(){
		return playerBattingNumber;
	}

	public String getPlayerHowOut(){
		return playerHowOut;
	}

	public String getPlayerID(){
		return playerID;
	}

	public String getPlayerMatchBalls(){
		return playerMatchBalls;
	}

	public String getPlayerMatchFours(){
		return playerMatchFours;
	}

	public String getPlayerMatchRuns(){
		return playerMatchRuns;
	}

	public String getPlayerMatchSixes(){
		return playerMatchSixes;
	}

	public String getPlayerMatchStrikeRate(){
		return playerMatchStrikeRate;
	}

	public String getPlayerName(){
		return playerName;
	}

	public boolean isIsCaptain(){
		return isCaptain;
	}

	public boolean isPlayingStatus(){
		return playingStatus;
	}
}
