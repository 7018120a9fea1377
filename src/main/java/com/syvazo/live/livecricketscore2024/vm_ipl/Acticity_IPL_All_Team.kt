/*
 * Lists IPL team squads in a two-column grid, with a native ad shown above them when the ad
 * configuration allows it. The squad list comes from ScoreCache under the key "t20sqaud" and is
 * loaded lazily. The first read happens when the adapter is built at the end of onCreate, after
 * the views and the ad have been set up.
 */
package com.syvazo.live.livecricketscore2024.vm_ipl

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cricket.adapters.IplTeamAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_SquadDataItem
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref

class Acticity_IPL_All_Team : AppCompatActivity() {

    /**
     * The lazy delegate defers the cache read until the activity is created and can serve as the
     * Context, and then keeps the result for the life of the activity.
     */
    private val iplTeam: ArrayList<ipl_SquadDataItem> by lazy {
        ScoreCache.loadSquad(this, "t20sqaud")
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var iplTeamAdapter: IplTeamAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acticity_all_team_ipl)

        recyclerView = findViewById(R.id.reteam)

        val imgBack: ImageView = findViewById(R.id.imagebackbutuuon)

        imgBack.setOnClickListener {
            onBackPressed()
        }

        // Load ad configuration and add native ad if enabled
        val adModel = SharedPref(this).loadappdetail(this)
        val smallNative: LinearLayout = findViewById(R.id.smallnative)

        // Show native ad if sendadcounter is 1
        if (adModel != null && adModel.sendadcounter == 1) {
            val adView = New_NativeAds_View(this, null)
            adView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            smallNative.addView(adView)
        }

        iplTeamAdapter = IplTeamAdapter(this, iplTeam, "all")

        // Two columns per row, so, for example, ten teams produce five rows.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = iplTeamAdapter
    }
}
