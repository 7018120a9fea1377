/*
 * Gson model for the batting rankings: the rank array becomes a list of RankItem entries, or null
 * when the key is absent.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Bat {

    @SerializedName("rank")
    private ArrayList<RankItem> rank;

    public ArrayList<RankItem> getRank() {
        return rank;
    }
}
