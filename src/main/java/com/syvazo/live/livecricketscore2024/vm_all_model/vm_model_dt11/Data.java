/*
 * Wrapper that Gson fills from the "data" object; it holds the GetFRCHomePage block found under
 * the key of the same name.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("getFRCHomePage")
	private GetFRCHomePage getFRCHomePage;

	public GetFRCHomePage getGetFRCHomePage(){
		return getFRCHomePage;
	}

}
