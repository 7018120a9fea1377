/*
 * Root of the series JSON, where data holds the newSchedule list.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise;

import com.google.gson.annotations.SerializedName;

public class Serise_response {

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
