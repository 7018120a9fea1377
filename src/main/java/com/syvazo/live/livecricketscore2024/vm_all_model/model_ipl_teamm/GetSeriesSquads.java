/*
 * Gson model for series squads, holding one entry per team and a flag for whether the series is
 * new.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSeriesSquads{

	@SerializedName("squadData")
	private ArrayList<ipl_SquadDataItem> squadData;

	/**
	 * Stays false when the JSON has no isNewSeries key.
	 */
	@SerializedName("isNewSeries")
	private boolean isNewSeries;

	public ArrayList<ipl_SquadDataItem> getSquadData(){
		return squadData;
	}

	public boolean isIsNewSeries(){
		return isNewSeries;
	}
}
