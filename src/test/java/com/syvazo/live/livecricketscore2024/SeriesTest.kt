/*
 * Robolectric tests that drive the series screens against the served sample data and assert on the
 * texts they show. The first walks from the series list, through one series' match row and its
 * scoreboard, to a batter's profile. At each step it clicks a row, then passes the current
 * activity and the expected class to follow and reads the result as the next screen. The second
 * serves a scorecard cut down to its first innings, then calls the innings fragments' static
 * methods directly to check their empty states. The third hands one failure case to Screen.
 */
package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.fragments.TeamAFragment
import app.fragments.TeamBFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard.BattingItem
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SeriesTest : AppTest() {
    @Test
    fun aSeriesMatchShowsItsInfoAndBothInningsAndABatterOpensTheProfile() {
        AppHost.start()
        AppHost.launch()
        // Captured before any screen is built and handed to queuesStopped at the end, so that
        // check covers the request queues this walk starts.
        val threads = AppHost.volleyThreads()
        val list = Robolectric.buildActivity(Activity_Serise_List_Viewall::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.reseriesteam).rowShowing("Australia tour of India 2026").performClick()

        val series = follow(list, Activity_Serise_Team::class.java)
        val row = series.findViewById<RecyclerView>(R.id.reseriesteam).rowShowing("1st ODI")
        // The start, 08:30 UTC, shows as India's time.
        assertTrue(texts(row).containsAll(listOf("IND", "AUS", "India won by 23 runs", "2:00 PM\n(IST)")))
        row.performClick()

        val match = follow(series, Activity_Serise_Scoreboard::class.java)
        // The condition goes through pumpUntil and its result is asserted; the three plain reads
        // below rely on it having held.
        assertTrue(AppHost.pumpUntil { match.shown(R.id.matchOrder) == "1st ODI" && match.shown(R.id.team1score) == "287/7" })
        assertEquals("Riverside Stadium, Eastport", match.shown(R.id.venue))
        assertEquals("Australia tour of India 2026", match.shown(R.id.seriesName))
        assertEquals("55 %", match.shown(R.id.wicketoper))

        match.findViewById<View>(R.id.scoreboard).performClick()
        // India made 287/7 and Australia 264/10 in 48 overs and 4 balls, a margin of 287 − 264 =
        // 23 runs, which agrees with the result text on the match row.
        assertEquals(listOf("IND", "AUS", "264/10", "(48.4)"), listOf(R.id.team1name, R.id.team2name, R.id.team2score, R.id.team2over).map { match.shown(it) })
        // Both innings pages carry the id recyclerTeamA, so this yields more than one list: index
        // 0 holds India's batters, and index 1, used after the team2 tab is clicked, holds
        // Australia's.
        val innings = match.findViewById<View>(R.id.mainlin).views(R.id.recyclerTeamA).map { it as RecyclerView }
        assertTrue(texts(innings[0].rowShowing("Arjun Mehra")).containsAll(listOf("104", "112", "c Pemberton b Dray")))
        match.findViewById<View>(R.id.team2).performClick()
        innings[1].rowShowing("Liam Harcourt").performClick()

        val player = follow(match, Activity_Palayer_details::class.java)
        // Liam Harcourt's row hands his id, 3105, to the profile as the playerid extra; his name
        // is then waited for, not read at once.
        assertEquals("3105", player.intent.getStringExtra("playerid"))
        assertTrue(AppHost.pumpUntil { player.shown(R.id.playername) == "Liam Harcourt" })
        // Each screen's request queue stops once answered.
        assertTrue(AppHost.queuesStopped(threads))
    }

    @Test
    fun aMatchInItsFirstInningsShowsItAndTheSecondInningsAsEmptyUntilItsBattersCome() {
        val file = "graphql/getScoreCard/224102.json"
        val innings = JSONObject(Files.readString(AppHost.sample.resolve(file))).getJSONArray("fullScoreCard")
        // The lambda is given the data directory and overwrites this match's file with a
        // fullScoreCard holding only the first entry, so the match has a single innings.
        AppHost.start(AppHost.sampleWith { Files.writeString(it.resolve(file), JSONObject().put("fullScoreCard", JSONArray().put(innings[0])).toString()) })
        val intent = Intent(context, Activity_Serise_Scoreboard::class.java).putExtra("matchid", "224102")
        val match = Robolectric.buildActivity(Activity_Serise_Scoreboard::class.java, intent).setup().get()
        match.findViewById<View>(R.id.scoreboard).performClick()
        assertTrue(AppHost.pumpUntil { match.shown(R.id.team1score) == "139/8" })
        // With no second innings, the second tab shows the label Team 2 instead of a team code,
        // and its page shows the empty view checked next.
        assertEquals(listOf("FAL", "Team 2"), listOf(R.id.team1, R.id.team2).map { match.shown(it) })
        assertEquals(View.VISIBLE, TeamBFragment.noDataTeamB.visibility)

        // Batters coming after an empty list replace the empty state, on either innings page.
        val batters: ArrayList<BattingItem> = Gson().fromJson(innings.getJSONObject(1).getJSONArray("batting").toString(),
            object : TypeToken<ArrayList<BattingItem>>() {}.type)
        TeamBFragment.showBattingList(batters, match)
        // The empty call comes first so that the first page is in its empty state before batters
        // arrive; the last assert checks that switch.
        TeamAFragment.showBattingPlayers(arrayListOf(), match)
        assertEquals(View.VISIBLE, TeamAFragment.noDataTeamA.visibility)
        TeamAFragment.showBattingPlayers(batters, match)
        assertEquals(listOf(View.GONE, View.GONE), listOf(TeamAFragment.noDataTeamA, TeamBFragment.noDataTeamB).map { it.visibility })
    }

    @Test
    fun theMatchesLoaderClosesWhenTheAnswerCannotBeReadOrTheServerIsDown() {
        assertTrue(Screen.loaderClosesOnFailure(Activity_Serise_Team::class.java, "graphql/matcheslist/4712.json", "matchid" to "4712"))
    }
}
