package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories;

import d6.JsonName;

/**
 * No setters or constructor, so both fields stay null unless assigned from outside.
 */
public class Source{

	@JsonName("id")
	private String id;

	@JsonName("name")
	private String name;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

}
