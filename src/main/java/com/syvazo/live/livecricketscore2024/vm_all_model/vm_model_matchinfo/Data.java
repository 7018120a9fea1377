/*
 * Wrapper for the "data" object of the match-info reply; it holds the GetMatchInfo block found
 * under the key of the same name.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("getMatchInfo")
	private GetMatchInfo getMatchInfo;

	public GetMatchInfo getGetMatchInfo(){
		return getMatchInfo;
	}

}
