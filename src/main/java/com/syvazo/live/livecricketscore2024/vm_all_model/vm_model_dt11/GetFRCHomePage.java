/*
 * Groups the home page's matches into three lists: completed, live and upcoming. All three use the
 * same CompletedmatchesItem type, so one item class serves every match state. Each getter returns
 * the list object Gson built, not a copy.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFRCHomePage{

	@SerializedName("completedmatches")
	private ArrayList<CompletedmatchesItem> completedmatches;

	/**
	 * Null rather than empty when the JSON omits the key, so check it before iterating.
	 */
	@SerializedName("livematches")
	private ArrayList<CompletedmatchesItem> livematches;

	@SerializedName("upcomingmatches")
	private ArrayList<CompletedmatchesItem> upcomingmatches;

	public ArrayList<CompletedmatchesItem> getCompletedmatches(){
		return completedmatches;
	}

	public ArrayList<CompletedmatchesItem> getLivematches(){
		return livematches;
	}

	public ArrayList<CompletedmatchesItem> getUpcomingmatches(){
		return upcomingmatches;
	}

}
