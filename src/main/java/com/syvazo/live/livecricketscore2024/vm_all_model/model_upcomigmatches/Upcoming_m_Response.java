/*
 * Root of the upcoming-matches JSON: data leads to Data, then TeamsScheduleV2, then the match
 * items.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches;

import com.google.gson.annotations.SerializedName;

public class Upcoming_m_Response{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
