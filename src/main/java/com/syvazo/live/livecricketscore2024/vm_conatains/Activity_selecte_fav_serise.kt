/*
 * Lets the user pick favourite series from a list shown by SeriesAdapter, then moves on to the
 * favourite-team screen. The list comes from JSON saved in the "myfavserise" preferences. When
 * nothing is saved, it falls back to ScoreCache's "seriselist" schedules. The "wher" extra
 * switches between edit mode (Apply, back icon shown) and first-run mode (Next, no back icon). On
 * accept, the saved JSON is read again, and its flagged items decide between showing a toast and
 * requesting an interstitial before navigating.
 */
package com.syvazo.live.livecricketscore2024.vm_conatains

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem

import com.google.gson.Gson

import app.adapter.SeriesAdapter
import app.ads.InterstitialAdManager
import app.data.ScoreCache

class Activity_selecte_fav_serise : AppCompatActivity() {

    /**
     * A copy of the "wher" extra. A missing extra becomes the text "null" through toString, which
     * counts as first-run mode.
     */
    private lateinit var whereFrom: String
    /**
     * The list given to the adapter. loadFavoriteSeries replaces this field with a new list object
     * rather than refilling the existing one.
     */
    private lateinit var modelArrayList: ArrayList<NewScheduleItem>
    /**
     * Reused on every accept tap and cleared before it is refilled, so it holds only the current
     * tap's picks.
     */
    private lateinit var selectedList:ArrayList<NewScheduleItem>

    private lateinit var acceptButton : TextView
    private lateinit var backIcon : ImageView

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson builds
     * NewScheduleItem objects instead of untyped maps.
     */
    private class ScheduleListTypeToken : TypeToken<ArrayList<NewScheduleItem>>()

    private fun loadFavoriteSeries() {
        val savedPref = getSharedPreferences("myfavserise", MODE_PRIVATE)
        val gson = Gson()
        val favJson = savedPref.getString("favlistserise", null)
        /**
         * With no saved string, favJson is null and fromJson returns null. The elvis operator then
         * gives an empty list, which callers treat as no saved favourites.
         */
        modelArrayList = gson.fromJson<ArrayList<NewScheduleItem>>(
            favJson,
            ScheduleListTypeToken().type
        ) ?: ArrayList()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selecte_fav_serise)

        modelArrayList = ArrayList()
        whereFrom = intent.getStringExtra("wher").toString()

        selectedList = ArrayList()

        val pref = SharedPref(this)
        val admodel = pref.loadappdetail(this)
        val smallnative : LinearLayout = findViewById(R.id.smallnative)
        if (admodel != null) {
            if (admodel.ssc == 1) {
                val ads = New_NativeAds_View(this, null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            } else if (admodel.ssc == 2) {
                val ads = New_BannerAds_View(this, null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            }
        }
        loadFavoriteSeries()
        // An empty saved list, whether missing or stored as an empty array, falls back to the
        // cached schedules.
        if (modelArrayList.size == 0) {
            modelArrayList = ScoreCache.loadSchedules(this, "seriselist")
        }

        acceptButton = findViewById(R.id.accept_button)
        backIcon = findViewById(R.id.icBack)
        backIcon.setOnClickListener { v -> onBackPressed() }
        if (whereFrom == "edit") {
            acceptButton.text = "Apply"
            backIcon.visibility = View.VISIBLE
        } else {
            acceptButton.text = "Next"
            backIcon.visibility = View.GONE
        }
        // Selection is read from the list freshly reloaded from preferences, not from the list the
        // adapter shows. So only isIselected flags present in the stored JSON count. If none are
        // set, the toast appears and nothing else happens.
        acceptButton.setOnClickListener { v ->
            loadFavoriteSeries()
            selectedList.clear()
            for (item in modelArrayList) {
                if (item.isIselected) {
                    selectedList.add(item)
                }
            }
            if (selectedList.size == 0) {
                Toast.makeText(this, "Please Select Favourite Series", Toast.LENGTH_SHORT).show()
            }else {
                // The next screen always receives wher=main, even when this screen was opened in
                // edit mode. It starts only when requestAd calls back.
                InterstitialAdManager.requestAd(this) {
                    startActivity(
                        Intent(
                            this@Activity_selecte_fav_serise,
                            Activity_selecte_fav_team::class.java
                        ).putExtra("wher", "main")
                    )
                }
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.rcvWallpaper)
        recyclerView.adapter = SeriesAdapter(this, modelArrayList)

    }


}
