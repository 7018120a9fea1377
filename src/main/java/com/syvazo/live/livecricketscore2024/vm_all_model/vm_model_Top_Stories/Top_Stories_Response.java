package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories;

import d6.JsonName;

import java.util.ArrayList;

public class Top_Stories_Response{

	@JsonName("articles")
	private ArrayList<ArticlesItem> articles;

	@JsonName("status")
	private String status;

	/**
	 * An int defaults to 0, so a missing totalResults reads the same as zero results.
	 */
	@JsonName("totalResults")
	private int totalResults;

	public ArrayList<ArticlesItem> getArticles(){
		return articles;
	}

	public String getStatus(){
		return status;
	}

	public int getTotalResults(){
		return totalResults;
	}

}
