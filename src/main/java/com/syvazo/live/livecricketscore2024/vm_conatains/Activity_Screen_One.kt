/*
 * Runs an intro ViewPager whose pages are tracked by three card indicators, with an ad slot and
 * Skip and Next controls that lead on to the country screen. The app-detail model loaded through
 * SharedPref chooses the ad, here by the string teamname1. Scroll callbacks from the pager
 * recolour the indicators. Next either moves forward one page or, at index 2, checks the network
 * and requests an interstitial before navigating. Skip takes that same gated path from any page.
 * The views must be found before the listeners run, because the listeners read the lateinit
 * fields.
 */
package com.syvazo.live.livecricketscore2024.vm_conatains

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref

import onboarding.MainPagerAdapter

import app.data.NetworkUtils
import app.ads.InterstitialAdManager

class Activity_Screen_One : AppCompatActivity() {


    private lateinit var skipButton: TextView
    private lateinit var nextButton: TextView
    private lateinit var indicator1: CardView
    private lateinit var indicator2: CardView
    private lateinit var indicator3: CardView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_one)
        val viewPager: ViewPager = findViewById(R.id.viewPager)

        val pref = SharedPref(this)
        val admodel = pref.loadappdetail(this)
        val smallnative: LinearLayout = findViewById(R.id.smallnative)
        if (admodel != null) {
            // teamname1 is compared as a string. "1" adds a native ad view and "2" a banner.
            // Anything else, or no stored model, adds nothing.
            if (admodel.teamname1.equals("1")) {
                val ads = New_NativeAds_View(this, null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            } else if (admodel.teamname1.equals("2")) {
                val ads = New_BannerAds_View(this, null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            }
        }

        nextButton = findViewById(R.id.nextt)
        skipButton = findViewById(R.id.skip)
        indicator1 = findViewById(R.id.view1)
        indicator2 = findViewById(R.id.view2)
        indicator3 = findViewById(R.id.view3)


        val fragmentManager = supportFragmentManager
        val adapter = MainPagerAdapter(fragmentManager)
        viewPager.adapter = adapter
        // This starts on the first page. The indicator colours are set only by the scroll callback
        // below, not here.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {}
            // Colours follow onPageScrolled's position, which is the leftmost page in view. While
            // swiping from page 0 toward 1, position stays 0 until the swipe settles, but swiping
            // back from 1 toward 0 reports 0 at once. Positions above 2 leave the colours
            // unchanged.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                when (position) {
                    0 -> {
                        indicator1.setCardBackgroundColor(getColor(R.color.colorPrimary))
                        indicator2.setCardBackgroundColor(getColor(R.color.colorGrey))
                        indicator3.setCardBackgroundColor(getColor(R.color.colorGrey))
                    }

                    1 -> {
                        indicator1.setCardBackgroundColor(getColor(R.color.colorGrey))
                        indicator2.setCardBackgroundColor(getColor(R.color.colorPrimary))
                        indicator3.setCardBackgroundColor(getColor(R.color.colorGrey))
                    }

                    2 -> {
                        indicator1.setCardBackgroundColor(getColor(R.color.colorGrey))
                        indicator2.setCardBackgroundColor(getColor(R.color.colorGrey))
                        indicator3.setCardBackgroundColor(getColor(R.color.colorPrimary))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Skip works from any page. The country screen starts only from the callback given to
        // requestAd, so it depends on the ad manager calling it. Without a connection, only a
        // toast appears and the user stays here.
        skipButton.setOnClickListener { v ->
            if (NetworkUtils.isNetworkAvailable(this)) {
                InterstitialAdManager.requestAd(this) {
                    startActivity(Intent(this, Activity_Country::class.java))
                }
            }else{
                Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show()
            }
        }
        // Index 2 is treated as the last page, and there Next behaves like Skip. Before it, Next
        // moves one page forward, for example from 0 to 1. The pager's scroll then drives the
        // indicator colours through the callback above.
        nextButton.setOnClickListener { v ->
            if (viewPager.currentItem == 2) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    InterstitialAdManager.requestAd(this) {
                        startActivity(Intent(this, Activity_Country::class.java))
                    }
                }else{
                    Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show()
                }
            } else {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }
    }

}
