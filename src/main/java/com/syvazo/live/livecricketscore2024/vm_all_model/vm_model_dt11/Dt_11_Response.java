/*
 * Root Gson target for the home-page reply; reach the match lists through
 * getData().getGetFRCHomePage().
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11;

import com.google.gson.annotations.SerializedName;

public class Dt_11_Response{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}

}
