/*
 * One row of a ranking list, used by the player lists and by Team alike, since all of them hold
 * RankItem entries; every value stays as the string the JSON gives except position, which Gson
 * reads as an int and leaves at 0 when the key is absent.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

public class RankItem {

    @SerializedName("playerID")
    private String playerID;

    @SerializedName("playerName")
    private String playerName;

    /**
     * Points and Rating use capitalised keys, and Gson matches names exactly, so a lower-case key
     * in the JSON leaves these fields null.
     */
    @SerializedName("Points")
    private String points;

    @SerializedName("position")
    private int position;

    @SerializedName("Rating")
    private String rating;

    @SerializedName("teamID")
    private String teamID;

    @SerializedName("teamName")
    private String teamName;

    public String getPlayerID() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPoints() {
        return points;
    }

    public int getPosition() {
        return position;
    }

    public String getRating() {
        return rating;
    }

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }
}
