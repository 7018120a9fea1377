package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.Screen.follow
import com.syvazo.live.livecricketscore2024.Screen.rowShowing
import com.syvazo.live.livecricketscore2024.Screen.shown
import com.syvazo.live.livecricketscore2024.Screen.texts
import com.syvazo.live.livecricketscore2024.Screen.views
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_List_Viewall
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Scoreboard
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeriesTest : AppTest() {
    @Test
    fun aSeriesMatchShowsItsInfoAndBothInningsAndABatterOpensTheProfile() {
        AppHost.start()
        AppHost.launch()
        val list = Robolectric.buildActivity(Activity_Serise_List_Viewall::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.reseriesteam).rowShowing("Australia tour of India 2026").performClick()

        val series = follow(list, Activity_Serise_Team::class.java)
        val row = series.findViewById<RecyclerView>(R.id.reseriesteam).rowShowing("1st ODI")
        assertTrue(texts(row).containsAll(listOf("IND", "AUS", "India won by 23 runs")))
        row.performClick()

        val match = follow(series, Activity_Serise_Scoreboard::class.java)
        assertTrue(AppHost.pumpUntil { match.shown(R.id.matchOrder) == "1st ODI" && match.shown(R.id.team1score) == "287/7" })
        assertEquals("Riverside Stadium, Eastport", match.shown(R.id.venue))
        assertEquals("Australia tour of India 2026", match.shown(R.id.seriesName))
        assertEquals("55 %", match.shown(R.id.wicketoper))

        match.findViewById<View>(R.id.scoreboard).performClick()
        assertEquals(listOf("IND", "AUS", "264/10", "(48.4)"), listOf(R.id.team1name, R.id.team2name, R.id.team2score, R.id.team2over).map { match.shown(it) })
        val innings = match.findViewById<View>(R.id.mainlin).views(R.id.recyclerTeamA).map { it as RecyclerView }
        assertTrue(texts(innings[0].rowShowing("Arjun Mehra")).containsAll(listOf("104", "112", "c Pemberton b Dray")))
        match.findViewById<View>(R.id.team2).performClick()
        innings[1].rowShowing("Liam Harcourt").performClick()

        val player = follow(match, Activity_Palayer_details::class.java)
        assertEquals("3105", player.intent.getStringExtra("playerid"))
        assertTrue(AppHost.pumpUntil { player.shown(R.id.playername) == "Liam Harcourt" })
    }
}
