/*
 * Shows a match in two pages of a ViewPager filled by ScoreboardPagerAdapter: page 0 belongs to
 * the match info tab and page 1 to the scoreboard tab. Tapping a tab only moves the pager, and the
 * page change listener then restyles both tabs. The selected tab gets the filllightblue background
 * with white text and the other gets bgtrans with black text, so swipes and taps look the same.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.adapter.ScoreboardPagerAdapter
import com.syvazo.live.livecricketscore2024.valam.R

class Activity_Serise_Scoreboard : AppCompatActivity() {

    private lateinit var scoreboardTab: TextView
    private lateinit var matchInfoTab: TextView
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serise_scoreboard)
        viewPager = findViewById(R.id.viewPager)
        scoreboardTab = findViewById(R.id.scoreboard)
        matchInfoTab = findViewById(R.id.matchinfo)

        var imagebackbutuuon = findViewById<ImageView>(R.id.imagebackbutuuon)
        imagebackbutuuon.setOnClickListener {
            onBackPressed()

        }
        // This starting style is the page-0 look, set by hand before any page change happens; it
        // must stay in step with the 0 branch below.
        scoreboardTab.setBackgroundResource(R.drawable.bgtrans)
        scoreboardTab.setTextColor(resources.getColorStateList(R.color.black))

        matchInfoTab.setBackgroundResource(R.drawable.filllightblue)
        matchInfoTab.setTextColor(resources.getColorStateList(R.color.white))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 or 1 leaves both tabs as they were.
                when(position) {
                    0 -> {

                        matchInfoTab.setBackgroundResource(R.drawable.filllightblue)
                        matchInfoTab.setTextColor(resources.getColorStateList(R.color.white))
                        scoreboardTab.setBackgroundResource(R.drawable.bgtrans)
                        scoreboardTab.setTextColor(resources.getColorStateList(R.color.black))
                    }
                    1 -> {
                        scoreboardTab.setBackgroundResource(R.drawable.filllightblue)
                        scoreboardTab.setTextColor(resources.getColorStateList(R.color.white))
                        matchInfoTab.setBackgroundResource(R.drawable.bgtrans)
                        matchInfoTab.setTextColor(resources.getColorStateList(R.color.black))


                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        scoreboardTab.setOnClickListener {
            viewPager.currentItem = 1
        }

        matchInfoTab.setOnClickListener {
            viewPager.currentItem = 0
        }

        // The adapter is set after the listener and click handlers, and page 0 is chosen to match
        // the starting tab style above.
        viewPager.adapter = ScoreboardPagerAdapter(supportFragmentManager)
        viewPager.currentItem = 0
    }
}
