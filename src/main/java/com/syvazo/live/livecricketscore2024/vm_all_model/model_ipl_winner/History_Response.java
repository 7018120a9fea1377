/*
 * Gson root of a winners history response, holding the list under the history key.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_winner;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class History_Response{

	@SerializedName("history")
	private ArrayList<HistoryItem> history;

	public ArrayList<HistoryItem> getHistory(){
		return history;
	}
}
