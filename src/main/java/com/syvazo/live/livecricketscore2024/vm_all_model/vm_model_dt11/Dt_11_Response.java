package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11;

import d6.JsonName;

/**
 * data is null until assigned, so check it before calling getGetFRCHomePage.
 */
public class Dt_11_Response{

	@JsonName("data")
	private Data data;

	public Data getData(){
		return data;
	}

}
