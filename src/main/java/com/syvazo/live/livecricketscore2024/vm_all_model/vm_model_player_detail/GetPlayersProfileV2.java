/*
 * Holds a player profile as Gson reads it: name and full name, role, birth date and place, batting
 * and bowling styles, a text description, and per-format lists of batting and bowling statistics.
 * The two statistics lists are filled independently, so a format can appear in one list and not in
 * the other.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPlayersProfileV2{

	/**
	 * Holds one BattingStatsItem per element of the JSON array, in array order; to pair entries
	 * across the two lists, match them by their format field.
	 */
	@SerializedName("battingStats")
	private ArrayList<BattingStatsItem> battingStats;

	@SerializedName("battingStyle")
	private String battingStyle;

	@SerializedName("birthPlace")
	private String birthPlace;

	@SerializedName("bowlingStats")
	private ArrayList<BowlingStatsItem> bowlingStats;

	@SerializedName("bowlingStyle")
	private String bowlingStyle;

	@SerializedName("description")
	private String description;

	/**
	 * The raw date text from the JSON; nothing here parses it.
	 */
	@SerializedName("dob")
	private String dob;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("name")
	private String name;

	@SerializedName("role")
	private String role;

	public ArrayList<BattingStatsItem> getBattingStats(){
		return battingStats;
	}

	public String getBattingStyle(){
		return battingStyle;
	}

	public String getBirthPlace(){
		return birthPlace;
	}

	public ArrayList<BowlingStatsItem> getBowlingStats(){
		return bowlingStats;
	}

	public String getBowlingStyle(){
		return bowlingStyle;
	}

	public String getDescription(){
		return description;
	}

	public String getDob(){
		return dob;
	}

	public String getFullName(){
		return fullName;
	}

	public String getName(){
		return name;
	}

	public String getRole(){
		return role;
	}

}
