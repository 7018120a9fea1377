/*
 * Drives the home tab of MainActivity under Robolectric and checks what the live-match pager, the
 * favourite teams row and the favourite series list show, then follows the screens their clicks
 * start. Each test starts AppHost and writes the "myfavserise" preferences or the ScoreCache list
 * before building the activity. The second and third tests go offline first, so what the pager
 * shows can only come from the cached "livelinedataa" matches. The second test then restores the
 * network and pauses and resumes the activity to reach the fetched list. Each started intent is
 * read back from Robolectric's shadow and is often built into the next activity, so the checks run
 * in a chain across screens.
 */
package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ScoreCache
import app.fragments.HomeFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvazo.live.livecricketscore2024.Screen.texts
import com.syvazo.live.livecricketscore2024.Screen.views
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_Line
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_match
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_List_Viewall
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Team
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_Player
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_Viewall
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /**
     * single() fails the test unless exactly one text under the id is found, so each read also
     * checks that the view is unique.
     */
    private fun View.textOf(id: Int) = texts(id).single()

    /**
     * commit() writes at once, so the value is stored before the activity that reads it is built.
     */
    private fun favourites(key: String, json: String) =
        context.getSharedPreferences("myfavserise", 0).edit().putString(key, json).commit()

    /**
     * Robolectric hands out each started intent once, so successive calls return successive
     * starts, and null when nothing more was started.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Null until the fetched live list has reached the pager, which is the condition the tests
     * wait on.
     */
    private fun livePage(pager: ViewPager) = pager.views(R.id.maindata).firstOrNull { it.textOf(R.id.txtRightSideTeam) == "Desert Falcons" }

    @Test
    fun homeTabShowsLiveMatchesFavouriteTeamsAndSeriesAndOpensTheirLists() {
        AppHost.start()
        val intent = AppHost.launch()
        // India is marked "sected" and Australia is not, and only India is expected under the
        // favourite teams.
        favourites("favteam", """[{"teamID":"1001","name":"India","sected":true},{"teamID":"1002","name":"Australia","sected":false}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val pager = home.findViewById<ViewPager>(R.id.rescore)

        // The page first shows up when the network answer has been handled, so waiting on it comes
        // before any count or text is read.
        assertTrue(AppHost.pumpUntil { livePage(pager) != null })
        assertEquals(3, pager.adapter!!.count)
        val page = livePage(pager)!!
        // The live page shows the "Live" label, both innings scores and the left-side team. Desert
        // Falcons, on the right, is how the page was found.
        assertEquals(listOf("Live", "168-6", "92-3", "Capital Chargers"),
            listOf(R.id.liveTxt, R.id.scorea, R.id.scoreb, R.id.txtLeftSideTeam).map { page.textOf(it) })
        assertEquals(listOf("India"), home.findViewById<View>(R.id.reteam).texts(R.id.teamname))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.relllfav).visibility)
        // Only the first row is compared, because this list is the favourite series and its length
        // is not part of the check.
        assertEquals("Premier T20 League 2026", home.findViewById<View>(R.id.reserise).texts(R.id.txtTitle)[0])

        home.findViewById<View>(R.id.viewallserise).performClick()
        val seriesIntent = next(main)
        assertEquals(Activity_Serise_List_Viewall::class.java.name, seriesIntent.component!!.className)
        val series = Robolectric.buildActivity(Activity_Serise_List_Viewall::class.java, seriesIntent).setup().get()
        val seriesList = series.findViewById<View>(R.id.reseriesteam)
        assertEquals(listOf("Premier T20 League 2026", "Australia tour of India 2026", "South Africa tour of England 2026"),
            seriesList.texts(R.id.txtTitle))
        (seriesList as ViewGroup).getChildAt(1).performClick()
        val seriesTeams = next(series)
        assertEquals(Activity_Serise_Team::class.java.name to "4712", seriesTeams.component!!.className to seriesTeams.getStringExtra("matchid"))

        home.findViewById<View>(R.id.viewallsteam).performClick()
        val teams = Robolectric.buildActivity(Activity_Team_Viewall::class.java, next(main)).setup().get()
        val teamGrid = teams.findViewById<ViewGroup>(R.id.reseriesteam)
        assertEquals(listOf("India", "Australia", "England", "South Africa"), teamGrid.texts(R.id.teamname))
        // Child 2 is England, the third team in the grid, and the player screen gets its id and
        // name as string extras.
        teamGrid.getChildAt(2).performClick()
        val player = next(teams)
        assertEquals(Activity_Team_Player::class.java.name, player.component!!.className)
        assertEquals("1003" to "England", player.getStringExtra("teamid") to player.getStringExtra("teamname"))

        home.findViewById<View>(R.id.liveline).performClick()
        assertEquals(Activity_Live_match::class.java.name, next(main).component!!.className)

        // The live page's click opens the live line with the match id as an Int extra. The default
        // of 0 makes a missing extra fail the check.
        page.performClick()
        val live = next(main)
        assertEquals(Activity_Live_Line::class.java.name, live.component!!.className)
        assertEquals(224103, live.getIntExtra("MatchID", 0))
    }

    @Test
    fun favouriteSeriesNoFavouriteTeamsAndCachedMatchesOfflineThenTheLiveListOnResume() {
        AppHost.start()
        val intent = AppHost.launch()
        // Of the two saved series, only 4735 has "iselected" true, and it is the one title
        // expected in the series list.
        favourites("favlistserise", """[{"seriesID":"4670","seriesName":"Premier T20 League 2026","iselected":false},
            {"seriesID":"4735","seriesName":"South Africa tour of England 2026","league":"International","iselected":true}]""")
        // The only saved team is not selected, so the favourite-teams section is expected to be
        // hidden rather than empty.
        favourites("favteam", """[{"teamID":"1001","name":"India","sected":false}]""")
        val cached = """[{"matchid":224101,"teama":"Capital Chargers","teamb":"Harbour Hawks","result":"Harbour Hawks won by 6 wickets",
            "matchdate":"10-12-2026","title":"Cached","matchtime":"7:30 PM","jsondata":"","jsonruns":""}]"""
        // The cached match has a result, and the pager is expected to label it "finished".
        ScoreCache.saveAllMatches(context, "livelinedataa", Gson().fromJson(cached, object : TypeToken<ArrayList<Vm_Cric_AllMatch>>() {}.type))
        // goOffline returns the function that restores the network, which is called later for the
        // resume half of the test.
        val backOnline = goOffline()

        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        assertEquals(listOf("South Africa tour of England 2026"), home.findViewById<View>(R.id.reserise).texts(R.id.txtTitle))
        assertEquals(View.GONE, home.findViewById<View>(R.id.relllfav).visibility)
        val pager = home.findViewById<ViewPager>(R.id.rescore)
        // The condition is never true, so this just runs the loopers for a second, long enough for
        // any fetch to have failed.
        AppHost.pumpUntil(seconds = 1) { false }
        assertEquals(listOf("finished"), pager.texts(R.id.liveTxt))
        home.findViewById<View>(R.id.liveline).performClick()
        // Offline, the live-line button only shows a toast, and no activity is started.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        // Back online, the next resume fetches the live list and the pager shows it.
        backOnline()
        // Pausing and resuming with the network back has to lead to a fresh fetch, since nothing
        // else touches the activity.
        controller.pause().resume()
        assertTrue(AppHost.pumpUntil { livePage(pager) != null })
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 1
        val dots = listOf(R.id.view1, R.id.view2).map { home.findViewById<CardView>(it).cardBackgroundColor.defaultColor }
        // With page 1 current, the first dot is grey and the second is blue, compared as resolved
        // colours and not as resource ids.
        assertEquals(listOf(R.color.colorGrey, R.color.blue).map(main::getColor), dots)
    }

    @Test
    fun aLiveMatchWithoutItsRunsDataStillShowsLiveOnTheHomePagerAndTheLiveList() {
        AppHost.start()
        val intent = AppHost.launch()
        // The snapshot has only the score fields and no runs data. It is cached as the match's
        // "jsondata".
        val snapshot = """{"jsondata":{"teamA":"Capital Chargers","teamB":"Desert Falcons","bowler":"Sam Roy 1-20 (3.0)","wicketA":"150-5",
            "wicketB":"47-1","oversA":"20.0","oversB":"5.2"}}"""
        val cached = """[{"matchid":224103,"teama":"Capital Chargers","teamb":"Desert Falcons","result":"","matchdate":"17-12-2026",
            "title":"Live","matchtime":"7:30 PM","jsondata":${Gson().toJson(snapshot)},"jsonruns":""}]"""
        ScoreCache.saveAllMatches(context, "livelinedataa", Gson().fromJson(cached, object : TypeToken<ArrayList<Vm_Cric_AllMatch>>() {}.type))
        goOffline()

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val pager = home.findViewById<ViewPager>(R.id.rescore)
        // The cached match has an empty result, and it is still expected to show "Live", with team
        // A's "wicketA" 150-5 as its score.
        assertTrue(AppHost.pumpUntil { pager.texts(R.id.liveTxt) == listOf("Live") })
        assertEquals("150-5", pager.textOf(R.id.scorea))
        // The live list is built with no intent and, offline, is expected to show the same cached
        // match.
        val list = Robolectric.buildActivity(Activity_Live_match::class.java).setup().get().findViewById<RecyclerView>(R.id.dtteamre)
        assertTrue(Screen.rows(list, 1))
        // The list row also shows "Live", and team B's "wicketB" 47-1 as its second score.
        assertEquals(listOf("Live", "47-1"), listOf(R.id.liveTxt, R.id.scoreb).map { list.texts(it).single() })
    }
}
