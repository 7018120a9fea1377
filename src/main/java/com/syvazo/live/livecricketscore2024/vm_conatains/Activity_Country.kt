/*
 * Shows a fixed list of eight countries with flag images in a vertical RecyclerView, and puts at
 * most one ad view into the smallnative container. The app-detail model read through SharedPref
 * picks the ad type. The list and the Next text view are then handed together to CountryAdapter,
 * so what Next does is decided there, not in this activity.
 */
package com.syvazo.live.livecricketscore2024.vm_conatains

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref

import onboarding.Country
import onboarding.CountryAdapter

class Activity_Country : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var countryList: ArrayList<Country>
    private lateinit var nextButton : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)

        recyclerView = findViewById(R.id.recountry)
        nextButton = findViewById(R.id.next)
        recyclerView.layoutManager = LinearLayoutManager(this)


        val pref = SharedPref(this)
        val admodel = pref.loadappdetail(this)
        val smallnative : LinearLayout = findViewById(R.id.smallnative)
        // No ad is added when no app detail is stored. ssc 1 adds a native ad view and 2 adds a
        // banner. Any other value leaves the container empty. Either view fills the parent width
        // and wraps its height.
        if (admodel != null) {
            if (admodel.ssc == 1) {
                val ads = New_NativeAds_View(this,null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            } else if (admodel.ssc == 2) {
                val ads = New_BannerAds_View(this,null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            }
        }
        // The order here is the order shown on screen. Each entry pairs the display name with its
        // flag drawable.
        countryList = arrayListOf(
            Country("USA", R.drawable.us),
            Country("Canada", R.drawable.canada),
            Country("India", R.drawable.india),
            Country("UAE", R.drawable.uae),
            Country("Singapore", R.drawable.singapore),
            Country("New zealand", R.drawable.new_zealand),
            Country("South Africa", R.drawable.south_africa),
            Country("South Korea", R.drawable.south_korea)
        )

        // The adapter receives the Next text view as well as the list. This activity sets no
        // listener on Next, so any behaviour it has comes from the adapter.
        countryAdapter = CountryAdapter(this, countryList,nextButton)
        recyclerView.adapter = countryAdapter


    }


}
