/*
 * Gson wrapper for the data object that holds the points table.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("getPointsTable")
	private GetPointsTable getPointsTable;

	public GetPointsTable getGetPointsTable(){
		return getPointsTable;
	}
}
