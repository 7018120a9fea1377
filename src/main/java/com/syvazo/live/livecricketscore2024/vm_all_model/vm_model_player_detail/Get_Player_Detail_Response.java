/*
 * Root Gson target for the player reply; reach the profile through
 * getData().getGetPlayersProfileV2().
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import com.google.gson.annotations.SerializedName;

public class Get_Player_Detail_Response{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}

}
