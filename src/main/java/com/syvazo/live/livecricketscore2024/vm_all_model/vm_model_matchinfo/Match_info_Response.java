/*
 * Root Gson target for the match-info reply; reach the details through
 * getData().getGetMatchInfo().
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import com.google.gson.annotations.SerializedName;

public class Match_info_Response{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}

}
