package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team;

import d6.JsonName;

/**
 * This only wraps data, which is null until assigned, so check it before use.
 */
public class Dt_Team_Response{

	@JsonName("data")
	private Data data;

	public Data getData(){
		return data;
	}

}
