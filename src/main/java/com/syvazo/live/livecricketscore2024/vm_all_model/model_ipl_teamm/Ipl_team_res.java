/*
 * Gson root of a series squads response, reached through getData, then getGetSeriesSquads.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm;

import com.google.gson.annotations.SerializedName;

public class Ipl_team_res{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
