/*
 * Outer object of the jsondata text; its jsondata key holds the snapshot.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model;

public class Vm_Cric_MainData{

	private Vm_Cric_DataJson jsondata;

	public Vm_Cric_DataJson getJsondata(){
		return jsondata;
	}

}
