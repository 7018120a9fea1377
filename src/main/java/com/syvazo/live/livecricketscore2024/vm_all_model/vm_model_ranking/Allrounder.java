/*
 * Gson model for the all-rounder rankings: a rank list of RankItem entries read from the JSON key
 * rank, null when that key is absent.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Allrounder {

    @SerializedName("rank")
    private ArrayList<RankItem> rank;

    public ArrayList<RankItem> getRank() {
        return rank;
    }
}
