/*
 * Root of the player-ranking JSON; the path runs data, then getPlayerRankings, then a format, then
 * men.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

public class Ranking_Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
