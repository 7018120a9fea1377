/*
 * Opens each ranking card from the rankings tab and checks the sample leader on its T20, ODI and
 * Test pages. For each card the test follows the started Activity_Ranking and checks which layout
 * shows, player or team. It then taps the three page tabs in turn and checks the underline, the
 * top row's rank and points, and whether outBy is shown.
 */
package com.syvazo.live.livecricketscore2024

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syvazo.live.livecricketscore2024.Screen.follow
import com.syvazo.live.livecricketscore2024.Screen.rowShowing
import com.syvazo.live.livecricketscore2024.Screen.texts
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Ranking
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankingTest : AppTest() {
    @Test
    fun rankingsTabOpensEachRankingWithItsT20OdiAndTestPages() {
        AppHost.start()
        AppHost.launch()
        // This activity is built without an explicit intent. AppHost.start() and launch() have
        // already run.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rank).performClick()
        // The rankings tab is pager page 1.
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewpagerhome).currentItem)

        // Each card's leader and points on the T20, ODI and Test pages, as the sample data ranks them.
        val leaders = mapOf(
            R.id.topbastman to listOf("Arjun Mehra" to "812", "Liam Harcourt" to "835", "Oliver Fenwick" to "860"),
            R.id.topbowler to listOf("Keegan Botha" to "742", "Mitchell Dray" to "726", "George Tilbury" to "812"),
            R.id.topallround to listOf("Thabo Mokoena" to "268", "Vikram Sethi" to "301", "Callum Reid" to "389"),
            R.id.teamranking to listOf("India" to "271", "Australia" to "121", "Australia" to "124"),
        )
        // These three lists share an index: 0 is T20, 1 is ODI and 2 is Test.
        val tabs = listOf(R.id.team1, R.id.team2, R.id.team3)
        val underlines = listOf(R.id.view1, R.id.view2, R.id.view3)
        val lists = listOf(R.id.ret20, R.id.reodi, R.id.retest)
        for ((card, pages) in leaders) {
            main.findViewById<View>(card).performClick()
            val ranking = follow(main, Activity_Ranking::class.java)
            val teams = card == R.id.teamranking
            // Only the team card shows mainLLteam, and every other card shows mainLL.
            assertEquals(listOf(!teams, teams), listOf(R.id.mainLL, R.id.mainLLteam).map { ranking.findViewById<View>(it).visibility == View.VISIBLE })
            for ((page, leader) in pages.withIndex()) {
                ranking.findViewById<View>(tabs[page]).performClick()
                // Only the chosen page's underline is visible, so page 1 expects false, true,
                // false.
                assertEquals(underlines.map { it == underlines[page] }, underlines.map { ranking.findViewById<View>(it).visibility == View.VISIBLE })
                val row = ranking.findViewById<RecyclerView>(lists[page]).rowShowing(leader.first)
                // The leader's row holds rank "1" and the expected points.
                assertTrue(texts(row).containsAll(listOf("1", leader.second)))
                // Team rows hide outBy, and player rows show it.
                assertEquals(if (teams) View.GONE else View.VISIBLE, row.findViewById<View>(R.id.outBy).visibility)
            }
        }
    }
}
