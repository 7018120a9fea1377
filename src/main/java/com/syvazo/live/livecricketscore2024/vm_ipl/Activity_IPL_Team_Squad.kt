/*
 * Shows a team's squad and upcoming-matches screen as two swipeable pages with two text tabs, and
 * loads that team's upcoming matches from a GraphQL endpoint. onCreate reads the team id and name
 * from the launching intent and keeps the tab styling in step with the ViewPager. It opens a
 * loader dialog that cannot be cancelled, then calls fetchUpcomingMatches. That request parses the
 * reply with Gson, passes the match list to TeamUpcomingMatchesFragment and dismisses the loader.
 * The loader must exist before the fetch starts, because every callback path dismisses it.
 */
package com.syvazo.live.livecricketscore2024.vm_ipl

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.adapter.TeamSquadPagerAdapter
import com.google.gson.Gson
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches.Upcoming_m_Response
import app.fragments.TeamUpcomingMatchesFragment
import org.json.JSONObject

class Activity_IPL_Team_Squad : AppCompatActivity() {
    private lateinit var toptxt: TextView
    private lateinit var viewPager: ViewPager
    private lateinit var upcom: TextView
    private lateinit var suqad: TextView
    private lateinit var loaderDialog: Dialog
    private lateinit var teamid: String
    private lateinit var teamname: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipl_team_squad)

        // Initialize Views
        toptxt = findViewById(R.id.toptxt)
        viewPager = findViewById(R.id.viewPager)
        upcom = findViewById(R.id.upcomingmatch)
        suqad = findViewById(R.id.suqad)

        findViewById<ImageView>(R.id.imagebackbutuuon).setOnClickListener {
            onBackPressed()
        }

        // Set initial tab state
        upcom.setBackgroundResource(R.drawable.bgtrans)
        // The squad tab starts highlighted to match page 0, because the listener below only
        // restyles the tabs when a page is selected.
        upcom.setTextColor(resources.getColorStateList(R.color.black))
        suqad.setBackgroundResource(R.drawable.filllightblue)
        suqad.setTextColor(resources.getColorStateList(R.color.white))

        // ViewPager Listener
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
            // Page 0 is the squad tab and page 1 is the upcoming tab, and each branch swaps the
            // two styles. Any other index leaves the styles as they are.
            override fun onPageSelected(i: Int) {
                when (i) {
                    0 -> {
                        suqad.setBackgroundResource(R.drawable.filllightblue)
                        suqad.setTextColor(resources.getColorStateList(R.color.white))
                        upcom.setBackgroundResource(R.drawable.bgtrans)
                        upcom.setTextColor(resources.getColorStateList(R.color.black))
                    }
                    1 -> {
                        upcom.setBackgroundResource(R.drawable.filllightblue)
                        upcom.setTextColor(resources.getColorStateList(R.color.white))
                        suqad.setBackgroundResource(R.drawable.bgtrans)
                        suqad.setTextColor(resources.getColorStateList(R.color.black))
                    }
                }
            }
        })

        // Tab Click Listeners
        suqad.setOnClickListener { viewPager.setCurrentItem(0) }
        // The tab indices here must match the when branches in onPageSelected, so that clicking a
        // tab and swiping give the same highlighting.
        upcom.setOnClickListener { viewPager.setCurrentItem(1) }

        // Set Adapter
        val adapter = TeamSquadPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.setCurrentItem(0)

        // Get Team Info from Intent
        teamid = intent.getStringExtra("teamid").toString()
        // Both extras go through toString, so a missing extra becomes the text "null" rather than
        // a null value. For teamid, that text is what the query sends.
        teamname = intent.getStringExtra("teamname").toString()

        toptxt.text = "$teamname Squad"

        // Show Loading Dialog
        loaderDialog = Dialog(this).apply {
            // The transparent window background leaves only the loader_api layout visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestWindowFeature has to come before setContentView, because Android rejects
            // feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loader_api)
            // The dialog cannot be cancelled, so it stays on screen until one of the request
            // callbacks dismisses it.
            setCancelable(false)
            show()
        }

        // Fetch Upcoming Matches
        fetchUpcomingMatches(teamid)
    }

    /**
     * Each call creates its own queue, and both callbacks stop it once this single request has
     * finished.
     */
    private fun fetchUpcomingMatches(teamId: String) {
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        // Escape the id so it cannot break out of the GraphQL string literal
        val escapedTeamId = teamId.replace("\\", "\\\\").replace("\"", "\\\"")
        // The request is a POST whose JSON body has one "query" field holding GraphQL text. For
        // example, the id 12"3 is inserted as 12\"3.
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            JSONObject().apply {
                put(
                    "query", """
                    query{
                    teamsScheduleV2(teamID :"$escapedTeamId"){
                    upcomingMatches{
                      awayTeamShortName
                      homeTeamShortName
                      homeTeamID
                      awayTeamID
                      matchNumber
                      matchDateTimeIST
                      matchName
                      matchType
                    matchID
                      venue

                    }
                      }
                      }
                    """.trimIndent()
                )
            },
            { response ->
                requestQueue.stop()
                try {
                    // Any parse failure or missing field in the chain below is caught, printed,
                    // and closes the loader.
                    val upcomingmatch = Gson().fromJson(
                        response.toString(), Upcoming_m_Response::class.java
                    )
                    // The parsed list and this activity go to a function on the fragment class
                    // rather than to a fragment instance taken from the pager.
                    TeamUpcomingMatchesFragment.showUpcomingMatches(
                        upcomingmatch.data.teamsScheduleV2.upcomingMatches, this
                    )
                    // Dismissed after the matches are handed to the fragment.
                    loaderDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    loaderDialog.dismiss()
                }
            },
            { error ->
                // A failed request only closes the loader.
                requestQueue.stop()
                // The error is not inspected or shown, and the pages receive no data.
                loaderDialog.dismiss()
            }
        )
        requestQueue.add(request)
    }
}
