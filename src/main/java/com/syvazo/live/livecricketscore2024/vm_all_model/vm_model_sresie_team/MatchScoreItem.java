/*
 * Identifies one team in a match's matchScore list by short name, full name and ID; the model has
 * only these team identity fields and no score figures.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team;

import com.google.gson.annotations.SerializedName;

public class MatchScoreItem {

	@SerializedName("teamShortName")
	private String teamShortName;

	@SerializedName("teamFullName")
	private String teamFullName;

	@SerializedName("teamID")
	private String teamID;

	public String getTeamShortName(){
		return teamShortName;
	}

	public String getTeamFullName(){
		return teamFullName;
	}

	public String getTeamID(){
		return teamID;
	}
}
