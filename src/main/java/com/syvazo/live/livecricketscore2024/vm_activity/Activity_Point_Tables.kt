/*
 * Shows the points table for one group. onCreate reads the group name from the intent, loads the
 * cached standings and opens a loader the user cannot cancel. It then calls loadStandingsTeams,
 * which finds the standing with that name and hands its teams to a PointsTableAdapter. The loader,
 * the nodata panel and the RecyclerView are shared by both methods, so loadStandingsTeams must run
 * only after onCreate has set all of them.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cricket.adapters.PointsTableAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel.StandingsItem
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel.TeamsItem

class Activity_Point_Tables : AppCompatActivity() {

    private lateinit var rvPointTable: RecyclerView
    private lateinit var pointsTableAdapter: PointsTableAdapter
    private lateinit var pointTables: ArrayList<StandingsItem>
    private lateinit var team: ArrayList<TeamsItem>
    private lateinit var groupName: String
    private lateinit var dialog: Dialog
    private lateinit var nodata: LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_tables)
        // If the extra is missing, toString on the null result gives the text "null", so only a
        // standing with that exact name would match.
        groupName=intent.getStringExtra("groupname").toString()
        pointTables = ScoreCache.loadStandings(this, "t20pointtabele")

        nodata=findViewById(R.id.nodata)
        rvPointTable = findViewById(R.id.rvPointTable)
        dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.loader_api)
        dialog.setCancelable(false)
        // The loader cannot be cancelled by the user. It is dismissed in loadStandingsTeams, also
        // when no standing's name equals groupName.
        dialog.show()

        var imagebackbutuuon = findViewById<ImageView>(R.id.imagebackbutuuon)
        imagebackbutuuon.setOnClickListener {
            onBackPressed()

        }

        // A RecyclerView needs a layout manager to show the rows of the adapter that
        // loadStandingsTeams attaches.
        rvPointTable.layoutManager = LinearLayoutManager(this@Activity_Point_Tables)
        loadStandingsTeams()
    }


    /**
     * Every standing whose name equals groupName is applied in list order, so with duplicate names
     * the last non-empty match owns the adapter.
     */
    private fun loadStandingsTeams() {

        for (i in 0 until pointTables.size) {
            if (pointTables[i].name == groupName) {
                team = pointTables[i].teams
                // An empty team list shows nodata and returns at once, so later standings with the
                // same name are never checked.
                if (team.size==0){
                    nodata.visibility=View.VISIBLE
                    dialog.dismiss()
                    return
                }else{
                    nodata.visibility=View.GONE
                    pointsTableAdapter = PointsTableAdapter(this@Activity_Point_Tables, team)
                    rvPointTable.adapter = pointsTableAdapter
                    dialog.dismiss()

                }


            }
        }
        // Reached when no standing matched or when every match had teams. With no match, no
        // adapter is set and nodata keeps the visibility given by the layout.
        dialog.dismiss()


    }
}
