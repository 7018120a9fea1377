/*
 * Splits player rankings by format, with one field per JSON key ODI, T20 and Test, each leading to
 * a men block; Gson matches these keys exactly, so a key spelled any other way leaves its field
 * null.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

public class GetPlayerRankings {

    @SerializedName("ODI")
    private ODI oDI;

    @SerializedName("T20")
    private T20 t20;

    @SerializedName("Test")
    private Test test;

    public ODI getODI() {
        return oDI;
    }

    public T20 getT20() {
        return t20;
    }

    public Test getTest() {
        return test;
    }
}
