/*
 * One entry of the full scorecard: the batting side's name, short name and ID, its Total summary,
 * and its batting list of BattingItem rows.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FullScoreCardItem {

	@SerializedName("total")
	private Total total;

	@SerializedName("battingTeamShortName")
	private String battingTeamShortName;

	@SerializedName("battingTeamName")
	private String battingTeamName;

	@SerializedName("battingTeamID")
	private String battingTeamID;

	@SerializedName("batting")
	private ArrayList<BattingItem> batting;

	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON: a Double for a number, a
	 * String for text, and maps or lists for nested values; callers must check the type before
	 * use.
	 */
	@SerializedName("runsScored")
	private Object runsScored;

	public Total getTotal(){
		return total;
	}

	public String getBattingTeamShortName(){
		return battingTeamShortName;
	}

	public String getBattingTeamName(){
		return battingTeamName;
	}

	public String getBattingTeamID(){
		return battingTeamID;
	}

	public ArrayList<BattingItem> getBatting(){
		return batting;
	}

	public Object getRunsScored(){
		return runsScored;
	}
}
