/*
 * Shows one team from a cached list of teams, split into four rows of players by role: keepers,
 * batsmen, all-rounders and bowlers. onCreate does everything synchronously. It shows the loader
 * dialog, loads the teams saved under the key "setteam" through ScoreCache, and picks one by the
 * "teamtype" intent extra. It then gives each non-empty role list a grid whose span equals its
 * size, attaches a TeamPlayersAdapter to each row, and dismisses the loader before returning.
 * Nothing is fetched or refreshed later; the fields only hold the lists and adapters built here.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team.GetDTFourTeam
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team.Teamitem
import app.adapter.TeamPlayersAdapter
import app.data.ScoreCache

class Activity_Team_List : AppCompatActivity() {
    /**
     * Filled once in onCreate, and positions 0 to 3 are the ones read by the when block below.
     */
    private val allTeams = ArrayList<GetDTFourTeam>()
    /**
     * Which entry of allTeams to show, taken from the "teamtype" extra and defaulting to 0 when
     * the extra is absent.
     */
    private var teamIndex: Int = 0
    private lateinit var batsmanRecycleView: RecyclerView
    private lateinit var allRounderRecycleView: RecyclerView
    private lateinit var bowlerRecycleView: RecyclerView
    private lateinit var keeperRecycleView: RecyclerView
    private lateinit var batsmanRecycleAdapter: TeamPlayersAdapter
    private lateinit var allRounderRecycleAdapter: TeamPlayersAdapter
    private lateinit var bowlerRecycleAdapter: TeamPlayersAdapter
    private lateinit var keeperRecycleAdapter: TeamPlayersAdapter
    private lateinit var dialog: Dialog
    /**
     * After the when block these fields refer to the chosen team's own role lists, not to the
     * empty lists made here.
     */
    private var batsmenArrayList: ArrayList<Teamitem> = ArrayList()
    private var allRounderArrayList: ArrayList<Teamitem> = ArrayList()
    private var bowlerArrayList: ArrayList<Teamitem> = ArrayList()
    private var keeperArrayList: ArrayList<Teamitem> = ArrayList()

    private fun onBackClick(this_: Activity_Team_List, view: View) {
        this_.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_list)

        findViewById<ImageView>(R.id.imagebackbutuuon).setOnClickListener { onBackClick(this, it) }

        // Shown here and dismissed at the end of this same method, so the loader is visible only
        // while onCreate runs.
        dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.loader_api)
        dialog.setCancelable(false)
        dialog.show()

        teamIndex = intent.getIntExtra("teamtype", 0)
        keeperRecycleView = findViewById(R.id.recyclekeeper)
        batsmanRecycleView = findViewById(R.id.recyclebastman)
        allRounderRecycleView = findViewById(R.id.recycleallrounder)
        bowlerRecycleView = findViewById(R.id.recyclebowler)

        // Fresh empty lists, so a teamtype outside 0 to 3 matches no branch and every row gets an
        // empty list.
        batsmenArrayList = ArrayList()
        allRounderArrayList = ArrayList()
        bowlerArrayList = ArrayList()
        keeperArrayList = ArrayList()
        // allTeams starts empty for each activity instance, so after addAll it holds exactly what
        // ScoreCache returns for "setteam".
        allTeams.addAll(ScoreCache.loadDtFourTeams(this, "setteam"))
        // Each branch takes the four role lists of the team at that position; for example,
        // teamtype 2 shows allTeams[2].
        when (teamIndex) {
            0 -> {
                batsmenArrayList = allTeams[0].batsman
                allRounderArrayList = allTeams[0].allRounder
                bowlerArrayList = allTeams[0].bowler
                keeperArrayList = allTeams[0].keeper
            }
            1 -> {
                batsmenArrayList = allTeams[1].batsman
                allRounderArrayList = allTeams[1].allRounder
                bowlerArrayList = allTeams[1].bowler
                keeperArrayList = allTeams[1].keeper
            }
            2 -> {
                batsmenArrayList = allTeams[2].batsman
                allRounderArrayList = allTeams[2].allRounder
                bowlerArrayList = allTeams[2].bowler
                keeperArrayList = allTeams[2].keeper
            }
            3 -> {
                batsmenArrayList = allTeams[3].batsman
                allRounderArrayList = allTeams[3].allRounder
                bowlerArrayList = allTeams[3].bowler
                keeperArrayList = allTeams[3].keeper
            }
        }
        // A span count equal to the list size puts every player of a role on a single row, for
        // example 4 bowlers give a 4-column grid with one row. An empty list is skipped because
        // GridLayoutManager needs a span count of at least 1, which leaves that row without a
        // layout manager.
        if (keeperArrayList.size > 0) {
            keeperRecycleView.layoutManager = GridLayoutManager(this, keeperArrayList.size)
        }
        if (batsmenArrayList.size > 0) {
            batsmanRecycleView.layoutManager = GridLayoutManager(this, batsmenArrayList.size)
        }
        if (allRounderArrayList.size > 0) {
            allRounderRecycleView.layoutManager = GridLayoutManager(this, allRounderArrayList.size)
        }
        if (bowlerArrayList.size > 0) {
            bowlerRecycleView.layoutManager = GridLayoutManager(this, bowlerArrayList.size)
        }
        // Adapters are attached even to empty lists, which then show no items.
        keeperRecycleAdapter = TeamPlayersAdapter(keeperArrayList, this)
        keeperRecycleView.adapter = keeperRecycleAdapter
        batsmanRecycleAdapter = TeamPlayersAdapter(batsmenArrayList, this)
        batsmanRecycleView.adapter = batsmanRecycleAdapter
        allRounderRecycleAdapter = TeamPlayersAdapter(allRounderArrayList, this)
        allRounderRecycleView.adapter = allRounderRecycleAdapter
        bowlerRecycleAdapter = TeamPlayersAdapter(bowlerArrayList, this)
        bowlerRecycleView.adapter = bowlerRecycleAdapter
        dialog.dismiss()
    }
}
