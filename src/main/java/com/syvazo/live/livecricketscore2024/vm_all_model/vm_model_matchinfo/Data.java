package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo;

import d6.JsonName;

/**
 * This holds a single GetMatchInfo, which is null until assigned.
 */
public class Data{

	@JsonName("getMatchInfo")
	private GetMatchInfo getMatchInfo;

	public GetMatchInfo getGetMatchInfo(){
		return getMatchInfo;
	}

}
