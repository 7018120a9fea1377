/*
 * Outer object of the jsonruns text; its jsonruns key holds the summary.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model;

public class Vm_Cric_MainRunData{

	private Vm_Cric_DataRun jsonruns;

	public Vm_Cric_DataRun getJsonruns(){
		return jsonruns;
	}

}
