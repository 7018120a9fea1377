/*
 * Holds one row of the live-match list, filled by name from the response keys. No field carries a
 * renaming annotation, so each field name must equal its JSON key, and values are read only
 * through the getters.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model;

/**
 * One row of the live-match list. jsondata and jsonruns hold the JSON text of Vm_Cric_MainData
 * and Vm_Cric_MainRunData.
 */
public class Vm_Cric_AllMatch{

	/**
	 * matchid is a primitive int, so a row without that key reads as 0 rather than null.
	 */
	private int matchid;

	private String jsondata;

	/**
	 * Like jsondata, this is text and needs a second parse before its summary can be reached.
	 */
	private String jsonruns;

	private String teama;

	private String teamb;

	private String teamaimage;

	private String teambimage;

	private String result;

	private String matchdate;

	private String title;

	private String matchtime;

	public int getMatchid(){
		return matchid;
	}

	public String getJsondata(){
		return jsondata;
	}

	public String getJsonruns(){
		return jsonruns;
	}

	public String getTeama(){
		return teama;
	}

	public String getTeamb(){
		return teamb;
	}

	public String getTeamaimage(){
		return teamaimage;
	}

	public String getTeambimage(){
		return teambimage;
	}

	public String getResult(){
		return result;
	}

	public String getMatchdate(){
		return matchdate;
	}

	public String getTitle(){
		return title;
	}

	public String getMatchtime(){
		return matchtime;
	}

}
