/*
 * Shows the squad of one team in a three-column grid, using squad data saved earlier as JSON in
 * shared preferences. onCreate reads the team id and name from the intent and shows the name. It
 * then calls loadFavouriteSquad to fill favouriteSquadItems before scanning it for the matching
 * team; that call must come first because the list is lateinit. The first squad of the matching
 * entry supplies the players given to PlayerSquadAdapter.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.PlayersArrayItem
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import com.google.gson.Gson
import app.cricket.adapters.PlayerSquadAdapter

class Activity_Team_Player : AppCompatActivity() {
    private lateinit var teamId: String
    private lateinit var teamName: String
    private lateinit var teamNameTextView: TextView
    private lateinit var backButton: ImageView
    private lateinit var playersRecycleView: RecyclerView
    private var playersArrayList = ArrayList<PlayersArrayItem>()
    private lateinit var favouriteSquadItems: ArrayList<SquadDataItemteam>
    private lateinit var mainSquadRecycleAdapter: PlayerSquadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_player)

        playersRecycleView = findViewById(R.id.resquad)
        teamNameTextView = findViewById(R.id.teammnane)
        backButton = findViewById(R.id.imagebackbutuuon)
        backButton.setOnClickListener { onBackClick(this, it) }

        // A missing extra becomes the text "null" through toString, so it matches no team id
        // unless one is literally that text.
        teamId = intent.getStringExtra("teamid").toString()
        teamName = intent.getStringExtra("teamname").toString()

        playersRecycleView.layoutManager = GridLayoutManager(this, 3)
        teamNameTextView.text = teamName

        loadFavouriteSquad()

        // Every entry with a matching teamID replaces the adapter, so with duplicates the last
        // match is shown, and with no match the grid gets no adapter.
        for (index in favouriteSquadItems.indices) {
            if (favouriteSquadItems[index].teamID == teamId) {
                // Only the first squad of the team is used, so a matching entry must hold at least
                // one squad.
                val squad = favouriteSquadItems[index].squad[0]
                playersArrayList = squad.playersArray
                mainSquadRecycleAdapter = PlayerSquadAdapter(this, playersArrayList)
                playersRecycleView.adapter = mainSquadRecycleAdapter
            }
        }
    }

    private fun loadFavouriteSquad() {
        // Reads the "favteam" string from the "myfavserise" preferences. When it is missing, Gson
        // returns null for the null input and an empty list is used instead.
        val sharedPreferences = getSharedPreferences("myfavserise", MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("favteam", null)
        val type = object : TypeToken<ArrayList<SquadDataItemteam>>() {}.type
        favouriteSquadItems = gson.fromJson<ArrayList<SquadDataItemteam>>(json, type) ?: ArrayList()
    }
    private fun onBackClick(this_: Activity_Team_Player, view: View) {
        this_.onBackPressed()
    }
}
