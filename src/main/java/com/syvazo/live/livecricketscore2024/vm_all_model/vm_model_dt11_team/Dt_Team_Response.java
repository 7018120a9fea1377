/*
 * Root Gson target for the team reply; reach the teams through getData().getGetFantasySixTeams().
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team;

import com.google.gson.annotations.SerializedName;

public class Dt_Team_Response{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}

}
