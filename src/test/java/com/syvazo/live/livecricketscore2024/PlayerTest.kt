/*
 * Checks the player profile screen and its batting and bowling stats screens against the sample
 * data. The test waits for the profile fields to fill and checks the age shown. It taps through to
 * each stats screen and finds the T20 and ODI rows. A second test checks the whole-year rule of
 * calculateAge on dates around a birthday. It also checks that a reformatted or removed dob leaves
 * the age text empty while the rest of the profile still shows.
 */
package com.syvazo.live.livecricketscore2024

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.Screen.follow
import com.syvazo.live.livecricketscore2024.Screen.rowShowing
import com.syvazo.live.livecricketscore2024.Screen.shown
import com.syvazo.live.livecricketscore2024.Screen.texts
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Batting_satas
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Bowling_satas
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import java.nio.file.Files
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppTest() {
    /**
     * The player is chosen by the "playerid" extra.
     */
    private fun profile(id: String) = Robolectric.buildActivity(
        Activity_Palayer_details::class.java, Intent(context, Activity_Palayer_details::class.java).putExtra("playerid", id)
    ).setup().get()

    @Test
    fun profileShowsThePlayerAndOpensHisBattingAndBowlingStats() {
        AppHost.start()
        AppHost.launch()
        val player = profile("3101")
        // The profile fills after loading, so the test waits for the name before reading the other
        // fields.
        assertTrue(AppHost.pumpUntil { player.shown(R.id.playername) == "Arjun Mehra" })
        assertEquals(
            listOf("Arjun Mehra", "Batsman", "Pune, India", "Arjun Vikram Mehra", "14/03/1996", "Right-hand bat", "Right-arm offbreak"),
            listOf(R.id.toptxt, R.id.playerrole, R.id.birthplace, R.id.playername2, R.id.birthdate, R.id.battingstyre, R.id.bowlingstyle).map { player.shown(it) }
        )
        // Age is the whole years from the sample dob to today, followed by " Years".
        assertEquals("${Period.between(LocalDate.of(1996, 3, 14), LocalDate.now()).years} Years", player.shown(R.id.age))

        player.findViewById<View>(R.id.batting).performClick()
        // follow asserts that the last started intent opens Activity_Batting_satas, then builds
        // that screen.
        val batting = follow(player, Activity_Batting_satas::class.java)
        assertEquals("Arjun Mehra", batting.shown(R.id.toptxt))
        val battingRows = batting.findViewById<RecyclerView>(R.id.rvPointTable)
        // Each stat cell shows its label and value on two lines, such as "Runs\n1912".
        assertTrue(texts(battingRows.rowShowing("T20")).containsAll(listOf("Inns\n58", "Runs\n1912", "SR\n138.55", "4s/6s\n180/74")))
        assertTrue(texts(battingRows.rowShowing("ODI")).contains("Runs\n1820"))

        player.findViewById<View>(R.id.bowling).performClick()
        val bowling = follow(player, Activity_Bowling_satas::class.java)
        assertEquals("Arjun Mehra", bowling.shown(R.id.toptxt))
        val bowlingRows = bowling.findViewById<RecyclerView>(R.id.rvPointTable)
        assertTrue(texts(bowlingRows.rowShowing("T20")).containsAll(listOf("Mat\n62", "Wkts\n2", "Econ\n9.67", "Best\n1/9")))
        // The bowling list has only the T20 row.
        assertEquals(1, bowlingRows.adapter!!.itemCount)
    }

    @Test
    fun ageCountsWholeYearsSinceTheDobAndAnUnreadableOrMissingDobOnlyLeavesItOut() {
        // Profile 3101's dob is rewritten into another format, and profile 3102's dob entry is
        // removed.
        val file = "graphql/getPlayersProfileV2/3101.json"
        val noDob = "graphql/getPlayersProfileV2/3102.json"
        AppHost.start(AppHost.sampleWith {
            Files.writeString(it.resolve(file), Files.readString(it.resolve(file)).replace("14/03/1996", "1996-03-14"))
            Files.writeString(it.resolve(noDob), Files.readString(it.resolve(noDob)).replace("\"dob\":\"02/11/1998\",\n", ""))
        })
        // With a birthday exactly 30 years ago the age is 30. One day or one month later the
        // birthday has not come yet this year, so it is 29. One day or one month earlier gives 30.
        val birthday = LocalDate.now().minusYears(30)
        fun age(dob: LocalDate) = Activity_Palayer_details.calculateAge(Date.from(dob.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        assertEquals(30, age(birthday))
        assertEquals(29, age(birthday.plusDays(1)))
        assertEquals(30, age(birthday.minusDays(1)))
        assertEquals(29, age(birthday.plusMonths(1)))
        assertEquals(30, age(birthday.minusMonths(1)))

        val player = profile("3101")
        // The test waits until the profile has been cached, then reads the screen.
        assertTrue(AppHost.pumpUntil { ScoreCache.loadPlayersProfiles(context, "playerprofile").isNotEmpty() })
        // A dob that cannot be read leaves the age empty, while the name and the raw dob text are
        // still shown.
        assertEquals("", player.shown(R.id.age))
        assertEquals(listOf("Arjun Mehra", "1996-03-14"), listOf(R.id.playername, R.id.birthdate).map { player.shown(it) })
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.plp).visibility)

        val keeper = profile("3102")
        // single() passes only if the "playerprofile" cache holds exactly one profile, now Rohan
        // Iyer's.
        assertTrue(AppHost.pumpUntil { ScoreCache.loadPlayersProfiles(context, "playerprofile").single().name == "Rohan Iyer" })
        // A missing dob also leaves the age empty.
        assertEquals("", keeper.shown(R.id.age))
    }
}
