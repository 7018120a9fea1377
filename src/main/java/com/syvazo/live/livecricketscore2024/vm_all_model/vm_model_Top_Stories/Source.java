/*
 * Holds the id and name of a news source, filled by Gson from a JSON object with those two keys.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories;

import com.google.gson.annotations.SerializedName;

public class Source{

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

}
