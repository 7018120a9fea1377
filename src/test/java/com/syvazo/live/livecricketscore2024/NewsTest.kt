/*
 * Checks the news tab and the top-stories screen against the sample data. The test pages through
 * the four cached stories in the news ViewPager and waits for relaan to be hidden. It then opens
 * the top-stories list and taps one story through to its details screen.
 */
package com.syvazo.live.livecricketscore2024

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.fragments.NewsFragment
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_ipl.Acticity_IPL_All_Top_Story
import com.syvazo.live.livecricketscore2024.vm_ipl.Activity_IPL_Stroy_Details
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest : AppTest() {
    @Test
    fun newsTabPagesThroughTheCachedStoriesAndTopStoriesOpenTheirDetails() {
        AppHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.launch()).setup().get()
        // Screen.tab taps the news tab and waits until the NewsFragment's view exists, then
        // returns that view.
        val news = Screen.tab<NewsFragment>(main, R.id.news)
        val pager = news.findViewById<ViewPager>(R.id.viewPager)
        // The page in view is the one laid out where the pager has scrolled to.
        fun shown() = Screen.texts((0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX })
        // shown() needs the pager laid out with more than one child, or first() would find no page
        // at the scroll position.
        assertTrue(AppHost.pumpUntil { pager.width > 0 && pager.childCount > 1 })
        assertEquals(4, pager.adapter!!.count)
        assertEquals("Mehra steers Hawks home in league opener", shown()[0])
        assertTrue(shown()[1].startsWith("Harbour Hawks beat Capital Chargers by six wickets"))
        // Without smooth scrolling the scroll position jumps straight away, but the new page's
        // text only appears once pumping lays it out.
        pager.setCurrentItem(2, false)
        assertTrue(AppHost.pumpUntil { shown()[0] == "Harcourt sets up big total at Capital Oval" })
        // The limit 5 goes to pumpUntil while it waits for relaan to become GONE.
        assertTrue(AppHost.pumpUntil(5) { news.findViewById<View>(R.id.relaan).visibility == View.GONE })

        // The top-stories screen is built directly from an explicit intent, apart from the main
        // screen.
        val top = Robolectric.buildActivity(Acticity_IPL_All_Top_Story::class.java, Intent(context, Acticity_IPL_All_Top_Story::class.java)).setup().get()
        assertEquals("Top Stories", top.findViewById<TextView>(R.id.toptxt).text.toString())
        val stories = top.findViewById<RecyclerView>(R.id.reteam)
        assertTrue(AppHost.pumpUntil { stories.childCount > 1 })
        assertEquals(4, stories.adapter!!.itemCount)
        // Screen.open taps the row showing this title and returns the intent it started.
        // Screen.start asserts that the intent names the details class before building it.
        val story = Screen.start(Activity_IPL_Stroy_Details::class.java, Screen.open(top, stories, "Reid finishes it as Tigers beat Falcons"))
        assertEquals("Reid finishes it as Tigers beat Falcons", story.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(story.findViewById<TextView>(R.id.contetn).text.startsWith("Hill Tigers won by five wickets."))
    }
}
