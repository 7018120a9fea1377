/*
 * Wrapper for the "data" object of the player reply; it holds the GetPlayersProfileV2 profile
 * found under the key of the same name.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("getPlayersProfileV2")
	private GetPlayersProfileV2 getPlayersProfileV2;

	public GetPlayersProfileV2 getGetPlayersProfileV2(){
		return getPlayersProfileV2;
	}

}
