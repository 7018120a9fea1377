/*
 * Loads and shows the fantasy teams for one match. onCreate reads the "matchid" extra, adds a
 * native ad view when the saved app detail allows it, opens a loader that cannot be cancelled, and
 * then posts a GraphQL query through Volley. The success listener hands the JSON to the
 * companion's onTeamsResponse. That function parses it with Gson, caches the team list, binds it
 * to the RecyclerView through a new TeamFourAdapter and closes the loader. The companion reaches
 * the lateinit views and loader through the activity it is given, so the loader and list must be
 * set up before fetchFantasyTeams is called.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.TeamFourAdapter
import app.data.ScoreCache

import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team.Dt_Team_Response

import org.json.JSONObject

class Activity_DT_Team : AppCompatActivity() {

    /**
     * Set from the "matchid" extra. When the extra is absent it is an empty string, and that empty
     * id is still sent in the query.
     */
    private lateinit var matchid: String
    private lateinit var dtteamre: RecyclerView
    private lateinit var teamsAdapter: TeamFourAdapter
    /**
     * Both response paths dismiss this dialog, so it must be created before the request is queued.
     */
    private lateinit var loaderDialog: Dialog

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_dt_team)
        val backBtn = findViewById<ImageView>(R.id.imagebackbutuuon)
        dtteamre = findViewById<RecyclerView>(R.id.dtteamre)
        dtteamre.layoutManager = LinearLayoutManager(this@Activity_DT_Team)
        matchid = intent.getStringExtra("matchid") ?: ""

        val admodel = SharedPref(this@Activity_DT_Team).loadappdetail(this@Activity_DT_Team)
        val smallNative = findViewById<LinearLayout>(R.id.smallnative)
        // The ad is added only when a saved app detail exists and its sendadcounter is exactly 1.
        // A null model or any other value leaves the container empty.
        if (admodel != null && admodel.sendadcounter == 1) {
            val nativeAdView = New_NativeAds_View(this@Activity_DT_Team, null)
            nativeAdView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            smallNative.addView(nativeAdView)
        }

        loaderDialog = Dialog(this@Activity_DT_Team)
        loaderDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature must be requested before content is set, so this call has to come
        // before setContentView on the next line.
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loaderDialog.setContentView(R.layout.loader_api)
        // Back press cannot close the loader. The answer dismisses it, after the list is shown, or
        // when the request or its parsing fails.
        loaderDialog.setCancelable(false)
        loaderDialog.show()

        backBtn.setOnClickListener { onBackClicked(this) }
        fetchFantasyTeams(matchid)
    }

    private fun fetchFantasyTeams(matchId: String) {
        // A new queue is made for each fetch and is stopped by whichever listener runs.
        val requestQueue = Volley.newRequestQueue(this@Activity_DT_Team)
        // The match id is placed inside a GraphQL string literal, so quotes and backslashes are escaped
        val escapedId = matchId.replace("\\", "\\\\").replace("\"", "\\\"")
        // The query asks getFantasySixTeams for team names, taglines and point totals. Each of the
        // four role groups lists the name, id, role, actual points and projected points of its
        // players.
        val query = """query{
getFantasySixTeams(matchID : "$escapedId"){
  saveTeams
totalPoints
teamtotalpoints
fantasy_teamName
totalProjectedPoints
  teamTagline
  OGTimestamp
  teamID
  batsman{
    projected_points
playerName
totalPoints
player_role
playerId
  }
    bowler{
    projected_points
playerName
totalPoints
player_role
playerId
  }
    all_rounder{
    projected_points
playerName
totalPoints
player_role
playerId
  }
    keeper{
    projected_points
playerName
totalPoints
player_role
playerId
  }
}
}
"""
        // The body is {"query": <text above>}. Volley delivers both listeners on the main thread,
        // and the queue is stopped once the request is answered.
        requestQueue.add(JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            JSONObject().put("query", query),
            { obj -> requestQueue.stop(); onTeamsResponse(this@Activity_DT_Team, obj) },
            { error -> requestQueue.stop(); loaderDialog.dismiss(); onTeamsError(error) }
        ))
    }

    companion object {
        /**
         * Hands the click to the activity's normal back handling.
         */
        private fun onBackClicked(activity: Activity_DT_Team) {
            activity.onBackPressed()
        }

        /**
         * The list is cached under "setteam" before it is shown. If parsing or any later step
         * throws, the remaining steps are skipped, the trace is printed and the loader closes.
         */
        private fun onTeamsResponse(activity: Activity_DT_Team, obj: JSONObject) {
            try {
                // The JSONObject is turned back into text so that Gson can fill Dt_Team_Response
                // from it.
                val response = Gson().fromJson(obj.toString(), Dt_Team_Response::class.java)
                ScoreCache.saveDtFourTeams(activity, "setteam", response.data.getFantasySixTeams)
                // The teamsAdapter field is first assigned here, after a successful parse, and
                // then attached to the list.
                activity.teamsAdapter = TeamFourAdapter(activity, response.data.getFantasySixTeams)
                activity.dtteamre.adapter = activity.teamsAdapter
                activity.loaderDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
                activity.loaderDialog.dismiss()
            }
        }

        private fun onTeamsError(error: VolleyError) {

        }
    }
}
