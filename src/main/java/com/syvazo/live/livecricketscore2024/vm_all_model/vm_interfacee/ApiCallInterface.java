package com.syvazo.live.livecricketscore2024.vm_all_model.vm_interfacee;

import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service of the live-match list hosts; the base URLs end in "api/values/".
 */
public interface ApiCallInterface {

	@GET("getAllLiveMatchs")
	Call<ArrayList<Vm_Cric_AllMatch>> getAllLiveMatchs();

}
