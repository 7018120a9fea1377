/*
 * Drives the fantasy tab end to end against the served sample data. It launches through the splash
 * and opens the completed, live and upcoming pages. From there it follows a match to its teams, a
 * team to its players grouped by role, and a player to the profile intent. A second test passes
 * the team screen's failure cases to a shared loader check.
 */
package com.syvazo.live.livecricketscore2024

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.fragments.CompletedMatchesFragment
import app.fragments.LiveMatchesFragment
import app.fragments.MatchesFragment
import app.fragments.UpcomingMatchesFragment
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_DT_Team
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_List
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FantasyTest : AppTest() {
    @Test
    fun fantasyTabLeadsFromAMatchToItsTeamsPlayersAndProfiles() {
        AppHost.start()
        // Volley threads alive before launch are recorded, so the final check counts only queues
        // this test started.
        val threads = AppHost.volleyThreads()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.launch()).setup().get()
        val tab = Screen.tab<MatchesFragment>(main, R.id.dtfgfg)
        val pages = main.supportFragmentManager.fragments.filterIsInstance<MatchesFragment>().single().childFragmentManager
        // Clicks a tab, then pumps the looper until that page's list shows exactly one row, and
        // returns the list.
        fun page(tabId: Int, type: Class<out Fragment>): RecyclerView {
            tab.findViewById<android.view.View>(tabId).performClick()
            var list: RecyclerView? = null
            // Network answers arrive in real time while the looper clock advances, so the wait has
            // to poll.
            assertTrue(AppHost.pumpUntil {
                list = pages.fragments.firstOrNull(type::isInstance)?.view?.findViewById(R.id.upcominglist)
                list?.childCount == 1
            })
            return list!!
        }
        val completed = Screen.texts(page(R.id.comple, CompletedMatchesFragment::class.java))
        assertTrue(completed.containsAll(listOf("1st Match", "HAW", "CAP", "Harbour Hawks won by 6 wickets")))
        assertTrue(Screen.texts(page(R.id.live, LiveMatchesFragment::class.java)).containsAll(listOf("3rd Match", "Desert Falcons need 67 runs in 46 balls")))
        val upcoming = page(R.id.upcom, UpcomingMatchesFragment::class.java)
        val row = Screen.texts(upcoming)
        // The first five texts of the upcoming row, in view order, are the series, the match, and
        // the two team codes around "vs".
        assertEquals(listOf("Premier T20 League 2026", "4th Match", "TIG", "vs", "HAW"), row.take(5))
        assertEquals("Highmoor", row.last())

        // The teams screen is started with the intent produced by tapping the 4th Match row.
        val teams = Screen.start(Activity_DT_Team::class.java, Screen.open(main, upcoming, "4th Match"))
        val teamList = teams.findViewById<RecyclerView>(R.id.dtteamre)
        assertTrue(Screen.rows(teamList, 2))
        assertTrue(Screen.texts(teamList).containsAll(listOf("Team 1", "Balanced Eleven", "Team 2", "Spin Squeeze", "403.5")))

        val team = Screen.start(Activity_Team_List::class.java, Screen.open(teams, teamList, "Spin Squeeze"))
        val roles = listOf(R.id.recyclekeeper, R.id.recyclebastman, R.id.recycleallrounder, R.id.recyclebowler)
            .map { team.findViewById<RecyclerView>(it) }
        // The four role lists must together hold seven players once loading finishes.
        assertTrue(AppHost.pumpUntil { roles.sumOf { it.childCount } == 7 })
        assertEquals(
            listOf("Rohan Iyer", "Josh Pemberton", "Sipho Ndlovu", "Arjun Mehra", "Callum Reid", "Sam Whitlock", "George Tilbury"),
            roles.flatMap { list -> Screen.texts(list).filterIndexed { i, _ -> i % 2 == 0 } })
        val profile = Screen.open(team, roles[3], "George Tilbury")
        assertEquals(Activity_Palayer_details::class.java.name, profile.component!!.className)
        // The profile intent carries the tapped player's id in its playerid extra.
        assertEquals("3112", profile.getStringExtra("playerid"))
        // Every request queue started during the test must have stopped, so no dispatcher threads
        // outlive it.
        assertTrue(AppHost.queuesStopped(threads))
    }

    @Test
    fun theTeamsLoaderClosesWhenTheAnswerCannotBeReadOrTheServerIsDown() {
        // The shared check gets the sample file behind this screen's request and the matchid extra
        // that the screen reads.
        assertTrue(Screen.loaderClosesOnFailure(Activity_DT_Team::class.java, "graphql/getFantasySixTeams/224104.json", "matchid" to "224104"))
    }
}
