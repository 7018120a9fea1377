/*
 * Shows rankings in a ViewPager filled by RankingPagerAdapter, with three tap targets that jump to
 * pages 0, 1 and 2. For those pages, onPageSelected keeps one of three indicator views visible.
 * The playertype extra picks which of two header layouts is shown, and the pager, tab clicks and
 * indicators are wired the same way in both cases. Tab clicks only change the pager's current item
 * and the indicators follow from the page change listener, so taps and swipes both update them.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.adapter.RankingPagerAdapter
import com.syvazo.live.livecricketscore2024.valam.R

class Activity_Ranking : AppCompatActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var mainLL: LinearLayout
    private lateinit var team1: TextView
    private lateinit var team2: TextView
    private lateinit var team3: TextView
    private lateinit var view1: View
    private lateinit var view2: View
    private lateinit var view3: View
    private lateinit var mainLLteam: LinearLayout
    private lateinit var strPlayerType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking)
        view1 = findViewById(R.id.view1)
        view2 = findViewById(R.id.view2)
        view3 = findViewById(R.id.view3)
        team1 = findViewById(R.id.team1)
        team2 = findViewById(R.id.team2)
        team3 = findViewById(R.id.team3)
        mainLLteam = findViewById(R.id.mainLLteam)
        mainLL = findViewById(R.id.mainLL)
        viewPager = findViewById(R.id.viewPager)
        // A missing extra becomes an empty string, which takes the non-team branch below.
        strPlayerType = intent.getStringExtra("playertype") ?: ""

        // Only the exact text "team" shows mainLLteam; any other value shows mainLL.
        if (strPlayerType == "team") {
            mainLL.visibility = View.GONE
            mainLLteam.visibility = View.VISIBLE
        } else {
            mainLL.visibility = View.VISIBLE
            mainLLteam.visibility = View.GONE
        }

        var imagebackbutuuon = findViewById<ImageView>(R.id.imagebackbutuuon)
        imagebackbutuuon.setOnClickListener {
            onBackPressed()

        }


        viewPager.adapter = RankingPagerAdapter(supportFragmentManager)
        // The page change listener is added only after this call, so it does not run for the first
        // page and the starting indicator state comes from the layout.
        viewPager.currentItem = 0

        team1.setOnClickListener {
            viewPager.currentItem = 0
        }

        team2.setOnClickListener {
            viewPager.currentItem = 1
        }

        team3.setOnClickListener {
            viewPager.currentItem = 2
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Positions other than 0, 1 and 2 match no branch and leave the indicators as they
                // were.
                when (position) {
                    0 -> {
                        view1.visibility = View.VISIBLE
                        view2.visibility = View.GONE
                        view3.visibility = View.GONE

                    }
                    1 -> {
                        view1.visibility = View.GONE
                        view2.visibility = View.VISIBLE
                        view3.visibility = View.GONE
                    }
                    2 -> {
                        view1.visibility = View.GONE
                        view2.visibility = View.GONE
                        view3.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
