/*
 * Gson wrapper for the data object that holds a series squads result.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("getSeriesSquads")
	private GetSeriesSquads getSeriesSquads;

	public GetSeriesSquads getGetSeriesSquads(){
		return getSeriesSquads;
	}
}
