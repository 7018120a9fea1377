/*
 * Carries the single summary string inside the parsed jsonruns text.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model;

public class Vm_Cric_DataRun{

	private String summary;

	public String getSummary(){
		return summary;
	}

}
