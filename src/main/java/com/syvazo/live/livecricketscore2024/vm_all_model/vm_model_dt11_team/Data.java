/*
 * Wrapper for the "data" object of the team reply; its single field holds the GetDTFourTeam list
 * found under the getFantasySixTeams key.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data{

	@SerializedName("getFantasySixTeams")
	private ArrayList<GetDTFourTeam> getFantasySixTeams;

	public ArrayList<GetDTFourTeam> getGetFantasySixTeams(){
		return getFantasySixTeams;
	}

}
