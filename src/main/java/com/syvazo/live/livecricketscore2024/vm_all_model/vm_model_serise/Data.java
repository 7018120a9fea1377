/*
 * Holds the newSchedule array as a list of NewScheduleItem series entries; null when the key is
 * missing.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

	@SerializedName("newSchedule")
	private ArrayList<NewScheduleItem> newSchedule;

	public ArrayList<NewScheduleItem> getNewSchedule(){
		return newSchedule;
	}
}
