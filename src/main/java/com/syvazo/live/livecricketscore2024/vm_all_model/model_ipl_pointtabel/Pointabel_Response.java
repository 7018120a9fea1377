/*
 * Gson root of a points-table response, reached through getData, then getGetPointsTable, then
 * getStandings.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel;

import com.google.gson.annotations.SerializedName;

public class Pointabel_Response{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
