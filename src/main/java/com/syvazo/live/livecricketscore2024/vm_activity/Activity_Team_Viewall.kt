/*
 * Shows a two-column grid of teams read from a JSON file bundled as a raw resource. onCreate binds
 * the views and sets the title, then calls loadTeams, which reads the resource into one string,
 * parses it as a JSONObject and maps it through Gson into All_TeamResponse, storing its squadData
 * in teams. The grid's adapter is attached only after that, and only when the list has entries.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import app.adapter.SquadTeamAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.All_TeamResponse
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

class Activity_Team_Viewall : AppCompatActivity() {


    private lateinit var teamRecycler: RecyclerView
    private lateinit var adapter: SquadTeamAdapter

    private lateinit var teams : ArrayList<SquadDataItemteam>

    private lateinit var titleText: TextView






    /**
     * Reads the raw resource line by line and joins the lines without separators; the JSON stays
     * valid because line breaks between JSON tokens are only whitespace.
     */
    private fun loadTeams() {
        val inputStream: java.io.InputStream = resources.openRawResource(R.raw.team )

        try {
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line: String?

            // Read the JSON from the raw resource
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }

            // Create a JSONObject from the file contents
            val obj = JSONObject(stringBuilder.toString())

            // Use Gson to parse the JSON string into your Kotlin data class
            val root = Gson().fromJson(obj.toString(), All_TeamResponse::class.java)

            // Access the list of teams from the root object
             teams = root.squadData


        } catch (e: IOException) {

        } catch (e: JSONException) {

        } finally {
            // Runs after success and after either caught exception, so the resource stream is
            // closed on every path.
            try {
                inputStream.close()
            } catch (e: IOException) {
                // Do nothing
            }
        }
    }


    private fun onBackClicked(view: View?) {
        onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serise_team)


        teamRecycler = findViewById(R.id.reseriesteam)


        val back = findViewById<ImageView>(R.id.imagebackbutuuon)
        back.setOnClickListener { view: View -> this.onBackClicked(view) }




        titleText = findViewById(R.id.upcom)
        titleText.setText("Team List")


        // Must run before the size check below, because teams is lateinit and is assigned only
        // inside loadTeams.
        loadTeams()


        // A span count of 2 lays the teams out in two columns.
        teamRecycler.layoutManager = GridLayoutManager(this, 2)


        // With an empty list no adapter is set, so the grid stays blank.
        if (teams.size != 0) {
            adapter = SquadTeamAdapter(this, teams)
            teamRecycler.adapter = adapter
        }






    }

}
