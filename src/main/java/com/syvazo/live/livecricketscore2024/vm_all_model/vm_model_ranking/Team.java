/*
 * Team ranking block: a rank list of RankItem entries, shaped like the player blocks; null if rank
 * is absent.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Team {

    @SerializedName("rank")
    private ArrayList<RankItem> rank;

    public ArrayList<RankItem> getRank() {
        return rank;
    }
}
