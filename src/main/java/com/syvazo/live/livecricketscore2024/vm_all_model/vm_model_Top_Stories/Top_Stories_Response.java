/*
 * Gson fills this from a top-stories JSON reply: a status string, a result count and a list of
 * ArticlesItem entries, each readable through its getter.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Top_Stories_Response{

	@SerializedName("articles")
	private ArrayList<ArticlesItem> articles;

	@SerializedName("status")
	private String status;

	/**
	 * This is a primitive int, so it stays 0 when the JSON has no totalResults key.
	 */
	@SerializedName("totalResults")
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
