/*
 * Lists series from the cache. onCreate loads the schedule list stored under "seriselist" and
 * attaches a SeriesListAdapter to the RecyclerView. When the list is empty, it shows the nodata
 * panel instead.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SeriesListAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem

class Activity_Serise_List_Viewall : AppCompatActivity() {
    private lateinit var seriesRecyclerView: RecyclerView
    private lateinit var seriesAdapter: SeriesListAdapter
    private lateinit var seriesList: ArrayList<NewScheduleItem>
    private lateinit var title:TextView
    private lateinit var nodata:LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serise_team)
        seriesRecyclerView= findViewById(R.id.reseriesteam)
        title= findViewById(R.id.upcom)
        nodata=findViewById(R.id.nodata)
        // The title is set in code, so it replaces whatever text the layout gives this view.
        title.text = "Series List"
        val myBackButton= findViewById<ImageView>(R.id.imagebackbutuuon)
        myBackButton.setOnClickListener{
            onBackPressed()
        }


        // Set before the list is loaded so that the adapter attached below can show rows.
        seriesRecyclerView.layoutManager= LinearLayoutManager(this)
        seriesList = ScoreCache.loadSchedules(this, "seriselist")

        // With an empty list no adapter is attached, so the RecyclerView has no rows while nodata
        // is shown.
        if (seriesList.size!=0){
            nodata.visibility=View.GONE
            seriesAdapter= SeriesListAdapter(this,seriesList)
            seriesRecyclerView.adapter = seriesAdapter
        }else{
            nodata.visibility=View.VISIBLE
        }
    }
}
