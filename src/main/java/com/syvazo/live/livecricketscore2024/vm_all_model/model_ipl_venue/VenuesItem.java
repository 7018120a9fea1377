/*
 * Gson model for one venue, holding stadium, city, details, capacity, image and timestamps.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_venue;

import com.google.gson.annotations.SerializedName;

public class VenuesItem{

	@SerializedName("stadium")
	private String stadium;

	/**
	 * Defaults to 0 when the key is missing.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("city")
	private String city;

	@SerializedName("details")
	private String details;

	/**
	 * Capacity arrives as text, so it has to be parsed before it can be used as a number.
	 */
	@SerializedName("capacity")
	private String capacity;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("image")
	private String image;

	@SerializedName("created_at")
	private String createdAt;

	public String getStadium(){
		return stadium;
	}

	public int getId(){
		return id;
	}

	public String getCity(){
		return city;
	}

	public String getDetails(){
		return details;
	}

	public String getCapacity(){
		return capacity;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getImage(){
		return image;
	}

	public String getCreatedAt(){
		return createdAt;
	}
}
