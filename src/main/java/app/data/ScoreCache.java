/*
 * Persists lists of cricket data as JSON strings in the private SharedPreferences file "livescore"
 * and reads them back, alongside plain int values. Each data kind has a save method that
 * serializes the whole list with Gson under a caller-chosen key. It also has a load method that
 * parses that key back into an ArrayList and stores the result in a matching public static field.
 * putInt and getInt use a lazily cached application-context instance, while the list methods look
 * the file up from the passed Context on each call.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel.StandingsItem;
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_SquadDataItem;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories.ArticlesItem;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11.CompletedmatchesItem;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team.GetDTFourTeam;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail.GetPlayersProfileV2;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking.RankItem;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ScoreCache {
    /**
     * getPrefs fills this on first use, and afterwards only putInt and getInt read it. The list
     * methods call getSharedPreferences themselves.
     */
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // The application context is cached rather than the Activity passed in, so the static
            // field keeps no Activity alive. Its name and mode match the list methods, so ints and
            // JSON lists share one file and one key space.
            prefs = context.getApplicationContext()
                    .getSharedPreferences("livescore", Context.MODE_PRIVATE);
        }
        return prefs;
    }
    public static void putInt (Activity activity, String key, int value ) {
        // apply makes the value visible to getInt at once and writes it to disk later.
        getPrefs(activity).edit().putInt(key,value).apply();
    }
    public static int getInt (Activity activity, String key, int defaultValue) {
        // Returns defaultValue for a key that was never stored. A key holding a list's JSON string
        // makes getInt throw ClassCastException.
        return getPrefs(activity).getInt(key,defaultValue);
    }


    //all matches:Matches
    public static ArrayList<Vm_Cric_AllMatch> allMatches;

    /**
     * Serializes the whole list with Gson.toJson and replaces any value under key; apply updates memory
     * at once and writes to disk later.
     */
    public static void saveAllMatches(Context context,String key, ArrayList<Vm_Cric_AllMatch> matchData) {
        // Looks the file up from the passed context on each call instead of through getPrefs. The
        // same name and mode reach the same store.
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        // A null matchData serializes to the text null, which loadAllMatches later turns into an
        // empty list. An empty list serializes to [] and also loads back empty.
        String json = gson.toJson(matchData);

        editor.putString(key, json);
        // Without apply or commit the putString stays in the editor and nothing is stored.
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load all matches ArrayList from SharedPreferences
     */
    public static ArrayList<Vm_Cric_AllMatch> loadAllMatches(Context context,String key) {
        // If Gson.fromJson yields null, an empty list is stored and returned instead, so callers never get
        // null.
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A key that was never saved gives null here, and fromJson returns null for it, so the
        // fallback below yields an empty list.
        String json = prefs.getString(key, null);
        // The anonymous TypeToken subclass keeps the full type ArrayList<Vm_Cric_AllMatch> at
        // runtime, so Gson builds Vm_Cric_AllMatch elements instead of generic maps.
        Type type = new TypeToken<ArrayList<Vm_Cric_AllMatch>>() {}.getType();
        // Overwrites the static allMatches, which is null until the first load and which
        // saveAllMatches never touches. Stored text that does not parse as this type makes
        // fromJson throw JsonSyntaxException, which propagates and leaves the field unchanged.
        allMatches = gson.fromJson(json, type);
        if (allMatches == null) {
            allMatches = new ArrayList<>();
        }
        // The returned list is the same object as the static field, so a caller's changes show
        // through allMatches until the next load replaces it.
        return allMatches;
    }

    //ich rank item:ranking
    public static ArrayList<RankItem> ranks;

    /**
     * Follows the same steps as saveAllMatches, for RankItem lists. Every kind and putInt share
     * one key space, so saving ranks under a key already used for matches replaces that JSON.
     */
    public static void saveRanks(Context context, String key, ArrayList<RankItem> rankData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(rankData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load ich rank item ArrayList from SharedPreferences
     */
    public static ArrayList<RankItem> loadRanks(Context context,String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<RankItem>>() {}.getType();
        // Replaces the static ranks list on every call. When the key is missing, ranks becomes a
        // new empty list.
        ranks = gson.fromJson(json, type);
        if (ranks == null) {
            ranks = new ArrayList<>();
        }
        return ranks;
    }

    //serise:schedule:upcoming
    public static ArrayList<NewScheduleItem> schedules;

    /**
     * The list is serialized as it is at this moment, so later changes to it are not stored until
     * this method runs again.
     */
    public static void saveSchedules(Context context, String key, ArrayList<NewScheduleItem> scheduleData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(scheduleData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load schedule:upcoming ArrayList from SharedPreferences
     */
    public static ArrayList<NewScheduleItem> loadSchedules(Context context, String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<NewScheduleItem>>() {}.getType();
        // Each call assigns a freshly parsed list to schedules, so two loads of the same key give
        // two separate list objects.
        schedules = gson.fromJson(json, type);
        if (schedules == null) {
            schedules = new ArrayList<>();
        }
        return schedules;
    }

    //articles:Top_Stories
    public static ArrayList<ArticlesItem> articles;

    public static void saveArticles(Context context, String key, ArrayList<ArticlesItem> articleData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(articleData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load Top_Stories ArrayList from SharedPreferences
     */
    public static ArrayList<ArticlesItem> loadArticles(Context context, String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<ArticlesItem>>() {}.getType();
        // As with the other loads, a stored [] gives an empty list here, not null.
        articles = gson.fromJson(json, type);
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }


    //ipl_SquadDataItem:ipl_TeamM
    public static ArrayList<ipl_SquadDataItem> squadData;

    /**
     * The parameter squadData hides the static field of the same name. Inside this method
     * squadData is the caller's list, and the field is not changed.
     */
    public static void saveSquad(Context context, String key, ArrayList<ipl_SquadDataItem> squadData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(squadData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load ipl_TeamM squads ArrayList from SharedPreferences
     */
    public static ArrayList<ipl_SquadDataItem> loadSquad(Context context, String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<ipl_SquadDataItem>>() {}.getType();
        // Here squadData is the static field, because loadSquad has no parameter of that name.
        squadData = gson.fromJson(json, type);
        if (squadData == null) {
            squadData = new ArrayList<>();
        }
        return squadData;
    }


    //StandingsItem:pointstable
    public static ArrayList<StandingsItem> standings;

    /**
     * Stores StandingsItem lists under key with the same Gson and apply steps.
     */
    public static void saveStandings(Context context, String key, ArrayList<StandingsItem> pointData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(pointData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load pointstable ArrayList from SharedPreferences
     */
    public static ArrayList<StandingsItem> loadStandings(Context context, String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<StandingsItem>>() {}.getType();
        // standings becomes the parsed list. When key is missing or holds the text null, it
        // becomes a new empty list instead.
        standings = gson.fromJson(json, type);
        if (standings == null) {
            standings = new ArrayList<>();
        }
        return standings;
    }

    // GetDTFourTeam: Mathches
    public static ArrayList<GetDTFourTeam> dtFourTeams;

    /**
     * Stores GetDTFourTeam items; loadDtFourTeams must use the same key.
     */
    public static void saveDtFourTeams(Context context, String key, ArrayList<GetDTFourTeam> teamData) {
        // teamData is written as a JSON array in list order, and loadDtFourTeams returns the items
        // in that same order.
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(teamData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load GetDTFourTeam ArrayList from SharedPreferences
     */
    public static ArrayList<GetDTFourTeam> loadDtFourTeams(Context context, String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<GetDTFourTeam>>() {}.getType();
        dtFourTeams = gson.fromJson(json, type);
        if (dtFourTeams == null) {
            dtFourTeams = new ArrayList<>();
        }
        return dtFourTeams;
    }

    //  CompletedmatchesItem: Mathches
    public static ArrayList<CompletedmatchesItem> completedMatches;

    /**
     * Saving under an existing key replaces its previous JSON entirely; the old and new lists are
     * not merged.
     */
    public static void saveCompletedMatches(Context context,String key, ArrayList<CompletedmatchesItem> cmData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(cmData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load Completedmatches ArrayList from SharedPreferences
     */
    public static ArrayList<CompletedmatchesItem> loadCompletedMatches(Context context,String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<CompletedmatchesItem>>() {}.getType();
        completedMatches = gson.fromJson(json, type);
        if (completedMatches == null) {
            completedMatches = new ArrayList<>();
        }
        return completedMatches;
    }

    //novs :GetPlayersProfileV2:player profile
    public static ArrayList<GetPlayersProfileV2> playersProfiles;

    /**
     * This method, like every other list method here, builds a new Gson on each call, so no Gson
     * instance is shared between calls.
     */
    public static void savePlayersProfiles(Context context, String key, ArrayList<GetPlayersProfileV2> profileData) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(profileData);

        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * load player profile ArrayList from SharedPreferences
     */
    public static ArrayList<GetPlayersProfileV2> loadPlayersProfiles(Context context, String key) {
        SharedPreferences prefs =
                context.getSharedPreferences("livescore", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<GetPlayersProfileV2>>() {}.getType();
        // playersProfiles ends as either the parsed list or a new empty one, so after any call
        // that returns normally the field is non-null.
        playersProfiles = gson.fromJson(json, type);
        if (playersProfiles == null) {
            playersProfiles = new ArrayList<>();
        }
        return playersProfiles;
    }

}
