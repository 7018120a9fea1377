/*
 * Drives the IPL tab of MainActivity and the screens it leads to: group standings, the match
 * schedule, the series, all teams, a team squad with its upcoming matches, and a player profile.
 * The first test clicks rows found by their text with Screen.open and checks each started intent's
 * target and extras. Some of those intents are built into the next screen with Screen.start, and
 * at the end the test checks that every request queue started since the tab opened has stopped.
 * The second test writes the standings JSON straight into the "livescore" preferences to check
 * which standing Activity_Point_Tables shows for its "groupname" extra. The third test runs the
 * squad screen through a shared check that its loading dialog closes on failure.
 */
package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.fragments.CricketHomeFragment
import app.fragments.TeamUpcomingMatchesFragment
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Point_Tables
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Scoreboard
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Team
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_ipl.Acticity_IPL_All_Team
import com.syvazo.live.livecricketscore2024.vm_ipl.Activity_IPL_Team_Squad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IplTest : AppTest() {
    @Test
    fun iplTabOpensStandingsMatchesAndTeams() {
        AppHost.start()
        // The volley threads that already exist are recorded before the tab opens, so the last
        // check covers only queues started by this test.
        val threads = AppHost.volleyThreads()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.launch()).setup().get()
        val ipl = Screen.tab<CricketHomeFragment>(main, R.id.ipl)
        val points = ipl.findViewById<RecyclerView>(R.id.rvPointTable)
        val schedule = ipl.findViewById<RecyclerView>(R.id.reschedule)
        // Both lists fill from network answers, so the test waits until there are two group rows
        // and at least one schedule row.
        assertTrue(AppHost.pumpUntil { points.childCount == 2 && schedule.childCount > 0 })
        // A group row shows its name and its teams joined by ", ".
        assertEquals(listOf("Group A", "Harbour Hawks, Desert Falcons"), Screen.texts(points.getChildAt(0)))

        val group = Screen.start(Activity_Point_Tables::class.java, Screen.open(main, points, "Group B"))
        val standings = group.findViewById<RecyclerView>(R.id.rvPointTable)
        assertTrue(Screen.rows(standings, 2))
        // The filter keeps only the known short team names, so the check is on their order: TIG is
        // ranked above CAP in Group B.
        assertEquals(listOf("TIG", "CAP"), Screen.texts(standings).filter { it in setOf("HAW", "CAP", "FAL", "TIG") })

        // The adapter count is checked, not the child count, because a RecyclerView may lay out
        // only the rows that fit on screen.
        assertEquals(4, schedule.adapter!!.itemCount)
        // The "1st Match" row opens the series scoreboard with match id 224101, passed as a
        // string.
        val match = Screen.open(main, schedule, "1st Match")
        assertEquals(Activity_Serise_Scoreboard::class.java.name, match.component!!.className)
        assertEquals("224101", match.getStringExtra("matchid"))
        val series = Screen.start(Activity_Serise_Team::class.java, Screen.open(main, ipl.findViewById(R.id.viewall)))
        // The series screen loads its own data, so the test waits until its adapter holds six
        // items.
        assertTrue(AppHost.pumpUntil { series.findViewById<RecyclerView>(R.id.reseriesteam).adapter?.itemCount == 6 })

        val teams = ipl.findViewById<RecyclerView>(R.id.reteam)
        val allTeams = Screen.start(Acticity_IPL_All_Team::class.java, Screen.open(main, ipl.findViewById(R.id.viewallteam)))
        val allList = allTeams.findViewById<RecyclerView>(R.id.reteam)
        assertTrue(Screen.rows(allList, 4))
        // The all-teams screen is expected to list exactly the texts that the tab's team row
        // shows.
        assertEquals(Screen.texts(teams), Screen.texts(allList))

        val squad = Screen.start(Activity_IPL_Team_Squad::class.java, Screen.open(main, teams, "Harbour Hawks"))
        // The squad title is the team name from the intent followed by " Squad".
        assertEquals("Harbour Hawks Squad", squad.findViewById<TextView>(R.id.toptxt).text.toString())
        val players = squad.findViewById<RecyclerView>(R.id.resquad)
        val upcoming = squad.supportFragmentManager.fragments.filterIsInstance<TeamUpcomingMatchesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.upcomingmatch)
        // The squad and its upcoming matches load separately, and the test waits for both: four
        // players and two matches.
        assertTrue(AppHost.pumpUntil { players.childCount == 4 && upcoming.childCount == 2 })
        assertEquals(listOf("Arjun Mehra", "Josh Pemberton", "Sam Whitlock", "Keegan Botha"), Screen.texts(players))
        assertTrue(Screen.texts(upcoming).containsAll(listOf("TIG", "HAW", "5th Match")))
        // The loading dialog has to be closed once both lists have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val profile = Screen.open(squad, players, "Sam Whitlock")
        assertEquals(Activity_Palayer_details::class.java.name, profile.component!!.className)
        assertEquals("3111", profile.getStringExtra("playerid"))
        // A row in the upcoming-matches fragment opens with that match's id, 224105, as a string
        // extra.
        assertEquals("224105", Screen.open(squad, upcoming, "5th Match").getStringExtra("matchid"))
        // Each request queue of the tab and the screens it opened stops once answered.
        assertTrue(AppHost.queuesStopped(threads))
    }

    @Test
    fun pointsTableShowsOnlyTheStandingNamedByTheGroupName() {
        // Builds one team entry whose teamName and teamShortName are both the given name, with
        // every other field the same for each team.
        fun team(name: String) =
            """{"teamName":"$name","teamID":"1","teamShortName":"$name","all":"1","wins":"1","lost":"0","points":"2","pos":1,"nrr":"+0.5","noResult":"0"}"""
        // Each call overwrites the saved standings and builds a new point-table activity, so the
        // three cases in this test do not share data.
        fun open(group: String, vararg standings: Pair<String, List<String>>): Activity_Point_Tables {
            val json = standings.joinToString(",", "[", "]") { (name, teams) -> """{"name":"$name","teams":[${teams.joinToString(",") { team(it) }}]}""" }
            context.getSharedPreferences("livescore", 0).edit().putString("t20pointtabele", json).commit()
            val intent = Intent(context, Activity_Point_Tables::class.java).putExtra("groupname", group)
            return Robolectric.buildActivity(Activity_Point_Tables::class.java, intent).setup().get()
        }
        fun nodata(activity: Activity) = activity.findViewById<View>(R.id.nodata).visibility == View.VISIBLE

        // Of several standings under the name, the last one is shown.
        var table = open("Group A", "Group A" to listOf("HAW"), "Group B" to listOf("TIG"), "Group A" to listOf("FAL", "CAP"))
        val list = table.findViewById<RecyclerView>(R.id.rvPointTable)
        assertTrue(Screen.rows(list, 2))
        // Keeping only three-letter texts drops the numeric columns. FAL and CAP come from the
        // last "Group A", and HAW from the first does not appear.
        assertEquals(listOf("FAL", "CAP"), Screen.texts(list).filter { it.length == 3 })
        assertFalse(nodata(table) || ShadowDialog.getLatestDialog().isShowing)

        // A standing with no teams shows "no data" and ends the loading.
        table = open("Group B", "Group A" to listOf("HAW"), "Group B" to listOf())
        assertTrue(nodata(table))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The empty standing never sets an adapter on the list.
        assertNull(table.findViewById<RecyclerView>(R.id.rvPointTable).adapter)

        // No standing of the name: nothing is shown and the loading ends.
        table = open("Group C", "Group A" to listOf("HAW"), "group c" to listOf("TIG"))
        // "group c" is written in lower case and is treated as a different name from "Group C", so
        // no standing matches.
        assertNull(table.findViewById<RecyclerView>(R.id.rvPointTable).adapter)
        assertFalse(nodata(table))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theSquadLoaderClosesWhenTheUpcomingMatchesCannotBeReadOrTheServerIsDown() {
        // The check is given the squad activity, the data path that its upcoming matches are read
        // from, and the extras the screen is opened with.
        assertTrue(Screen.loaderClosesOnFailure(Activity_IPL_Team_Squad::class.java, "graphql/teamsScheduleV2/1101.json", "teamid" to "1101", "teamname" to "Harbour Hawks"))
    }
}
