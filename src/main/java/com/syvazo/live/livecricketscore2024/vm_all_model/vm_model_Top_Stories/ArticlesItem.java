/*
 * Holds one news article as Gson maps it. Each field is bound to its JSON key by SerializedName,
 * so renaming a Java field leaves the key that is read unchanged. source is a nested object and
 * every other field is plain text.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories;

import com.google.gson.annotations.SerializedName;

public class ArticlesItem{

	@SerializedName("source")
	private Source source;

	@SerializedName("author")
	private String author;

	@SerializedName("title")
	private String title;

	@SerializedName("description")
	private String description;

	@SerializedName("url")
	private String url;

	@SerializedName("urlToImage")
	private String urlToImage;

	/**
	 * publishedAt stays as the raw text it arrives in, not a parsed date.
	 */
	@SerializedName("publishedAt")
	private String publishedAt;

	@SerializedName("content")
	private String content;

	public Source getSource(){
		return source;
	}

	public String getAuthor(){
		return author;
	}

	public String getTitle(){
		return title;
	}

	public String getDescription(){
		return description;
	}

	public String getUrl(){
		return url;
	}

	public String getUrlToImage(){
		return urlToImage;
	}

	public String getPublishedAt(){
		return publishedAt;
	}

	public String getContent(){
		return content;
	}

}
