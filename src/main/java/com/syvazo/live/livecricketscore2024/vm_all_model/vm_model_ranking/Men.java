/*
 * Groups the four ranking lists for one format (all-rounder, batting, bowling and team), each a
 * wrapper whose getRank returns RankItem entries; callers reach it through ODI, T20 or Test and
 * must null-check every wrapper, since Gson leaves any absent key null.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

public class Men {

    @SerializedName("allrounder")
    private Allrounder allrounder;

    @SerializedName("bat")
    private Bat bat;

    @SerializedName("bowl")
    private Bowl bowl;

    @SerializedName("team")
    private Team team;

    public Allrounder getAllrounder() {
        return allrounder;
    }

    public Bat getBat() {
        return bat;
    }

    public Bowl getBowl() {
        return bowl;
    }

    public Team getTeam() {
        return team;
    }
}
