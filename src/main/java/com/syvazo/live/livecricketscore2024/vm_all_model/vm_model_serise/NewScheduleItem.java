/*
 * One series entry in the schedule list. Gson fills the five annotated fields from the JSON, while
 * setters let code change seriesAvailable and seriesView afterwards and keep a separate selection
 * flag.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise;

import com.google.gson.annotations.SerializedName;

public class NewScheduleItem {

	@SerializedName("seriesAvailable")
	private boolean seriesAvailable;

	@SerializedName("seriesID")
	private String seriesID;

	@SerializedName("league")
	private String league;

	@SerializedName("seriesName")
	private String seriesName;

	@SerializedName("seriesView")
	private boolean seriesView;

	/**
	 * This field has no annotation, so Gson matches a JSON key spelled iselected if one is
	 * present; otherwise it starts false and changes only through setIselected.
	 */
	private boolean iselected;

	public boolean isIselected() {
		return iselected;
	}

	public void setIselected(boolean iselected) {
		this.iselected = iselected;
	}

	public boolean isSeriesAvailable(){
		return seriesAvailable;
	}

	public String getSeriesID(){
		return seriesID;
	}

	public String getLeague(){
		return league;
	}

	public String getSeriesName(){
		return seriesName;
	}

	public void setSeriesAvailable(boolean seriesAvailable) {
		this.seriesAvailable = seriesAvailable;
	}

	public boolean isSeriesView() {
		return seriesView;
	}

	public void setSeriesView(boolean seriesView) {
		this.seriesView = seriesView;
	}
}
