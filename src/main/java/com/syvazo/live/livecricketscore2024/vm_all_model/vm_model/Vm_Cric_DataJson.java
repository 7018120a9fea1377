package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model;

/**
 * One live-line snapshot. S4, Ns4, S6 and Ns6 (striker and non-striker fours and sixes) are public
 * fields, so Kotlin reads them under these exact names.
 */
public class Vm_Cric_DataJson{

	public String S4;

	public String Ns4;

	public String S6;

	public String Ns6;

	private String bowler;

	private String wicketA;

	private String wicketB;

	private String oversA;

	/**
	 * Team B's overs; in the live line also "nsRuns,sRuns|nsBalls,sBalls".
	 */
	private String oversB;

	private String teamA;

	private String teamB;

	private String teamABanner;

	private String teamBBanner;

	private String score;

	private String title;

	private String batsman;

	private String totalballs;

	private String criclivefooter;

	private String criclivefooterurl;

	private String criclivefooterredirect;

	private String last6Balls;

	public String getBowler(){
		return bowler;
	}

	public String getWicketA(){
		return wicketA;
	}

	public String getWicketB(){
		return wicketB;
	}

	public String getOversA(){
		return oversA;
	}

	public String getOversB(){
		return oversB;
	}

	public String getTeamA(){
		return teamA;
	}

	public String getTeamB(){
		return teamB;
	}

	public String getTeamABanner(){
		return teamABanner;
	}

	public String getTeamBBanner(){
		return teamBBanner;
	}

	public String getScore(){
		return score;
	}

	public String getTitle(){
		return title;
	}

	public String getBatsman(){
		return batsman;
	}

	public String getTotalballs(){
		return totalballs;
	}

	public String getCriclivefooter(){
		return criclivefooter;
	}

	public String getCriclivefooterurl(){
		return criclivefooterurl;
	}

	public String getCriclivefooterredirect(){
		return criclivefooterredirect;
	}

	public String getLast6Balls(){
		return last6Balls;
	}

}
