/*
 * Middle layer of the ranking response, holding the getPlayerRankings object found under data;
 * null when that key is missing.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("getPlayerRankings")
    private GetPlayerRankings getPlayerRankings;

    public GetPlayerRankings getGetPlayerRankings() {
        return getPlayerRankings;
    }
}
