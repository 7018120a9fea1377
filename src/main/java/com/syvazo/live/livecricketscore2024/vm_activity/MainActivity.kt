/*
 * Hosts the five-tab home screen: a ViewPager filled by HomePagerAdapter, with a bottom bar of
 * text and icon pairs. Every page change, whether swiped or set from code, reaches selectTab
 * through onPageSelected, so the pager's current item alone decides which tab looks selected.
 * Tapping a tab other than the current one needs a network connection. With a connection, the
 * screen asks InterstitialAdManager for an ad and switches page inside its callback. Back returns
 * to the first page; from the first page it opens a full-screen exit dialog whose confirm button
 * closes the app's activities in this task.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import app.adapter.HomePagerAdapter
import app.ads.InterstitialAdManager
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.syvazo.live.livecricketscore2024.valam.R
import app.data.NetworkUtils
import app.data.ScoreCache

class MainActivity : AppCompatActivity() {

    // UI Components
    private val homeText: TextView by lazy { findViewById(R.id.txthome) }
    private val rankText: TextView by lazy { findViewById(R.id.txtrank) }
    private val iplText: TextView by lazy { findViewById(R.id.txtipl) }
    private val dtText: TextView by lazy { findViewById(R.id.txtdt) }
    private val newsText: TextView by lazy { findViewById(R.id.txtnews) }

    private val newsIcon: ImageView by lazy { findViewById(R.id.iconnews) }
    private val homeIcon: ImageView by lazy { findViewById(R.id.iconhome) }
    private val rankIcon: ImageView by lazy { findViewById(R.id.iconrank) }
    private val iplIcon: ImageView by lazy { findViewById(R.id.iconipl) }
    private val dtIcon: ImageView by lazy { findViewById(R.id.icondt) }

    /**
     * These layouts are the tap targets. selectTab and the click handlers map home to 0, rank to
     * 1, ipl to 2, dt to 3 and news to 4. The lazy view lookups first run after setContentView in
     * onCreate.
     */
    private val rankLayout: LinearLayout by lazy { findViewById(R.id.rank) }
    private val homeLayout: LinearLayout by lazy { findViewById(R.id.home) }
    private val newsLayout: LinearLayout by lazy { findViewById(R.id.news) }
    private val dtLayout: LinearLayout by lazy { findViewById(R.id.dtfgfg) }
    private val iplLayout: LinearLayout by lazy { findViewById(R.id.ipl) }

    private val viewPager: ViewPager by lazy { findViewById(R.id.viewpagerhome) }

    /**
     * Built once in setupExitDialog and reused by every back press on page 0; it is lateinit, so
     * setup must happen before any back press.
     */
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setupExitDialog()
        setupFirstTimeFlag()
        // The pager is set to page 0 before the page listener below is registered, so that
        // listener never sees the first selection; the explicit selectTab(0) call paints the bar
        // instead.
        setupViewPager()

        // Set default tab
        selectTab(0)

        // Tab click listeners
        rankLayout.setOnClickListener { onRankTabClicked(it) }
        homeLayout.setOnClickListener { onHomeTabClicked(it) }
        iplLayout.setOnClickListener { onIplTabClicked(it) }
        dtLayout.setOnClickListener { onDtTabClicked(it) }
        newsLayout.setOnClickListener { onNewsTabClicked(it) }

        // ViewPager page change callback
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No-op
            }

            // Fires for swipes and also for currentItem assignments from the tab callbacks and
            // onBackPressed, keeping the bar in step with the page.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No-op
            }
        })
    }

    private fun setupExitDialog() {
        // A transparent window background and match-parent size make the dialog cover the screen,
        // with only the dialog_exit layout visible.
        dialog = Dialog(this).apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Android requires window features to be requested before content is set, so this call
            // has to come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_exit)
            // A back press while the dialog is showing cancels it, which has the same result as
            // the no button.
            setCancelable(true)

            // Dialog.findViewById searches the dialog_exit content set just above, not the
            // activity's layout.
            findViewById<TextView>(R.id.yes).setOnClickListener { onExitConfirmed(it) }
            findViewById<TextView>(R.id.no).setOnClickListener { onExitDismissed(it) }
        }
    }

    private fun setupFirstTimeFlag() {
        // Writes 1 under the key "isfirttime" each time this activity is created; any reader must
        // use the same spelling of the key.
        ScoreCache.putInt(this, "isfirttime", 1)
    }

    private fun setupViewPager() {
        // Uses the activity's support fragment manager, so the pages are fragments owned by this
        // activity.
        val adapter = HomePagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        viewPager.currentItem = 0
    }

    /**
     * From any other page, back jumps to page 0, which triggers onPageSelected and highlights
     * home. Only on page 0 does it show the exit dialog; the default back handling is never called
     * here.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem != 0) {
            viewPager.currentItem = 0
        } else {
            dialog.show()
        }
    }

    /**
     * An index outside 0 to 4 matches no branch and leaves the bar unchanged.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> highlightHomeTab()
            1 -> highlightRankTab()
            2 -> highlightIplTab()
            3 -> highlightDtTab()
            4 -> highlightNewsTab()
        }
    }

    /**
     * Each highlight method colours exactly one label blue and the other four black, and swaps in
     * one selected icon. The ipl icon gets the same drawable in every state, so only its label
     * colour shows when it is selected.
     */
    private fun highlightHomeTab() {
        homeText.setTextColor(resources.getColorStateList(R.color.blue))
        rankText.setTextColor(resources.getColorStateList(R.color.black))
        iplText.setTextColor(resources.getColorStateList(R.color.black))
        dtText.setTextColor(resources.getColorStateList(R.color.black))
        newsText.setTextColor(resources.getColorStateList(R.color.black))

        homeIcon.setImageResource(R.drawable.home_selected)
        rankIcon.setImageResource(R.drawable.more_unselected)
        iplIcon.setImageResource(R.drawable.ictt)
        dtIcon.setImageResource(R.drawable.dream_team_unselected)
        newsIcon.setImageResource(R.drawable.news_unselected)
    }

    private fun highlightRankTab() {
        homeText.setTextColor(resources.getColorStateList(R.color.black))
        rankText.setTextColor(resources.getColorStateList(R.color.blue))
        iplText.setTextColor(resources.getColorStateList(R.color.black))
        dtText.setTextColor(resources.getColorStateList(R.color.black))
        newsText.setTextColor(resources.getColorStateList(R.color.black))

        homeIcon.setImageResource(R.drawable.home_unselected)
        rankIcon.setImageResource(R.drawable.more_selected)
        iplIcon.setImageResource(R.drawable.ictt)
        dtIcon.setImageResource(R.drawable.dream_team_unselected)
        newsIcon.setImageResource(R.drawable.news_unselected)
    }

    private fun highlightIplTab() {
        homeText.setTextColor(resources.getColorStateList(R.color.black))
        rankText.setTextColor(resources.getColorStateList(R.color.black))
        iplText.setTextColor(resources.getColorStateList(R.color.blue))
        dtText.setTextColor(resources.getColorStateList(R.color.black))
        newsText.setTextColor(resources.getColorStateList(R.color.black))

        homeIcon.setImageResource(R.drawable.home_unselected)
        rankIcon.setImageResource(R.drawable.more_unselected)
        iplIcon.setImageResource(R.drawable.ictt)
        dtIcon.setImageResource(R.drawable.dream_team_unselected)
        newsIcon.setImageResource(R.drawable.news_unselected)
    }

    private fun highlightDtTab() {
        homeText.setTextColor(resources.getColorStateList(R.color.black))
        rankText.setTextColor(resources.getColorStateList(R.color.black))
        iplText.setTextColor(resources.getColorStateList(R.color.black))
        dtText.setTextColor(resources.getColorStateList(R.color.blue))
        newsText.setTextColor(resources.getColorStateList(R.color.black))

        homeIcon.setImageResource(R.drawable.home_unselected)
        rankIcon.setImageResource(R.drawable.more_unselected)
        iplIcon.setImageResource(R.drawable.ictt)
        dtIcon.setImageResource(R.drawable.dream_team_selected)
        newsIcon.setImageResource(R.drawable.news_unselected)
    }

    private fun highlightNewsTab() {
        homeText.setTextColor(resources.getColorStateList(R.color.black))
        rankText.setTextColor(resources.getColorStateList(R.color.black))
        iplText.setTextColor(resources.getColorStateList(R.color.black))
        dtText.setTextColor(resources.getColorStateList(R.color.black))
        newsText.setTextColor(resources.getColorStateList(R.color.blue))

        homeIcon.setImageResource(R.drawable.home_unselected)
        rankIcon.setImageResource(R.drawable.more_unselected)
        iplIcon.setImageResource(R.drawable.ictt)
        dtIcon.setImageResource(R.drawable.dream_team_unselected)
        newsIcon.setImageResource(R.drawable.news_selectedsvg)
    }

    /**
     * Tapping the current tab returns at once. Without a network connection only a toast appears
     * and the page stays. With a connection, the page changes only if and when
     * InterstitialAdManager invokes the callback.
     */
    private fun onRankTabClicked(view: View) {
        if (viewPager.currentItem == 1) return
        if (NetworkUtils.isNetworkAvailable(this)) {
            InterstitialAdManager.requestAd(this) { adShown ->
                selectRankTab(adShown)
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Setting currentItem fires onPageSelected, which calls selectTab(1) to repaint the bar.
     */
    private fun selectRankTab(isAd: Boolean) {
        viewPager.currentItem = 1
    }

    /**
     * Same flow as the rank tab, targeting page 0.
     */
    private fun onHomeTabClicked(view: View) {
        if (viewPager.currentItem == 0) return
        if (NetworkUtils.isNetworkAvailable(this)) {
            InterstitialAdManager.requestAd(this) { adShown ->
                selectHomeTab(adShown)
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun selectHomeTab(isAd: Boolean) {
        viewPager.currentItem = 0
    }

    /**
     * Same flow as the rank tab, targeting page 2.
     */
    private fun onIplTabClicked(view: View) {
        if (viewPager.currentItem == 2) return
        if (NetworkUtils.isNetworkAvailable(this)) {
            InterstitialAdManager.requestAd(this) { adShown ->
                selectIplTab(adShown)
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun selectIplTab(isAd: Boolean) {
        viewPager.currentItem = 2
    }

    /**
     * Same flow as the rank tab, targeting page 3.
     */
    private fun onDtTabClicked(view: View) {
        if (viewPager.currentItem == 3) return
        if (NetworkUtils.isNetworkAvailable(this)) {
            InterstitialAdManager.requestAd(this) { adShown ->
                selectDtTab(adShown)
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun selectDtTab(isAd: Boolean) {
        viewPager.currentItem = 3
    }

    /**
     * Same flow as the rank tab, targeting page 4.
     */
    private fun onNewsTabClicked(view: View) {
        if (viewPager.currentItem == 4) return
        if (NetworkUtils.isNetworkAvailable(this)) {
            InterstitialAdManager.requestAd(this) { adShown ->
                selectNewsTab(adShown)
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun selectNewsTab(isAd: Boolean) {
        viewPager.currentItem = 4
    }

    /**
     * finishAffinity finishes this activity and every activity below it in the task that shares
     * its affinity.
     */
    private fun onExitConfirmed(view: View) {
        finishAffinity()
    }

    /**
     * Dismissing the dialog leaves the user on page 0, so the next back press shows the dialog
     * again.
     */
    private fun onExitDismissed(view: View) {
        dialog.dismiss()
    }
}
