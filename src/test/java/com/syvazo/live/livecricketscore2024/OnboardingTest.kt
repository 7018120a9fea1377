/*
 * Walks the first-run flow and the favourite pickers under Robolectric. The flow runs from the
 * intro pager through the country, series and team pickers to the start screen and its outside
 * intents. Each step's screen is built from the intent the previous one started, read through
 * nextStartedActivity. The second test checks what the series and team pickers write to the
 * "myfavserise" preferences. Both pickers store every item with its selection flag, and the series
 * picker refuses to go on while nothing is selected.
 */
package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ScoreCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Country
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Screen_One
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Start
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_selecte_fav_serise
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_selecte_fav_team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTest() {
    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Unlike the main-screen helper, this tap does not idle the looper.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Robolectric's nextStartedActivity takes the oldest started intent off the queue, so each
     * call gives the next one, or null when none is left.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Idling first lets the RecyclerView's posted layout bind its view holders, so
     * findViewHolderForAdapterPosition can find them.
     */
    private fun Activity.list(): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        return findViewById(R.id.rcvWallpaper)
    }

    /**
     * The !! throws if the row at that position has not been laid out.
     */
    private fun RecyclerView.tapItem(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun leadsFromTheIntroThroughThePickersToTheMainScreen() {
        // The sample data is edited so config.json holds "server2": "1" in place of "0" for this
        // run.
        AppHost.start(AppHost.sampleWith {
            val file = it.resolve("config.json")
            Files.writeString(file, Files.readString(file).replace("\"server2\": \"0\"", "\"server2\": \"1\""))
        })
        val intro = open(Activity_Screen_One::class.java, AppHost.launch())
        intro.tap(R.id.nextt)
        intro.tap(R.id.nextt)
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        // The frame the host would draw once the page has slid in.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        pager.computeScroll()
        assertEquals(2, pager.currentItem)
        // On the last page the third indicator card takes colorPrimary.
        assertEquals(intro.getColor(R.color.colorPrimary), intro.findViewById<CardView>(R.id.view3).cardBackgroundColor.defaultColor)
        // The first two taps start nothing. Only the tap on the last page starts Activity_Country.
        assertNull(shadowOf(intro).nextStartedActivity)
        intro.tap(R.id.nextt)
        assertEquals(Activity_Country::class.java.name, intro.next().component!!.className)
        // Skip also starts a screen, and its intent is the one the country picker is built from
        // next.
        intro.tap(R.id.skip)

        val country = open(Activity_Country::class.java, intro.next())
        shadowOf(Looper.getMainLooper()).idle()
        val countries = country.findViewById<RecyclerView>(R.id.recountry)
        // The sample data gives eight countries.
        assertEquals(8, countries.adapter!!.itemCount)
        countries.tapItem(2)
        shadowOf(Looper.getMainLooper()).idle()
        // The tapped row's radio button becomes checked, which shows the choice is kept after the
        // looper idles.
        assertTrue(countries.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RadioButton>(R.id.countryname).isChecked)
        country.tap(R.id.next)

        val series = open(Activity_selecte_fav_serise::class.java, country.next())
        assertEquals("Next", series.findViewById<TextView>(R.id.accept_button).text)
        series.list().tapItem(0)
        series.tap(R.id.accept_button)

        val teams = open(Activity_selecte_fav_team::class.java, series.next())
        assertEquals("India", teams.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.teamcheck).text)
        teams.list().tapItem(0)
        teams.tap(R.id.accept_button)

        val start = open(Activity_Start::class.java, teams.next())
        start.tap(R.id.share)
        val chooser = start.next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps an ACTION_SEND intent in a chooser, read back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        start.tap(R.id.rateus)
        // Rate us opens the store page through the market scheme for the app's own package.
        assertEquals("market://details?id=com.syvazo.live.livecricketscore2024", start.next().dataString)
        start.tap(R.id.privacypolicy)
        val policy = start.next()
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://privacy-policy.example/home", policy.dataString)
        start.tap(R.id.allow)
        // Allow finishes the flow by starting MainActivity.
        assertEquals(MainActivity::class.java.name, start.next().component!!.className)
    }

    @Test
    fun pickersSaveTheWholeListWithItsFlagsAndTheSeriesPickerNeedsOne() {
        AppHost.start()
        AppHost.launch()
        // Mode 0 is Context.MODE_PRIVATE.
        val saved = context.getSharedPreferences("myfavserise", 0)
        val series = open(Activity_selecte_fav_serise::class.java, Intent().putExtra("wher", "main"))
        // With nothing picked the button shows a toast and starts no screen.
        series.tap(R.id.accept_button)
        assertEquals("Please Select Favourite Series", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(series).nextStartedActivity)

        series.list().tapItem(1)
        val seriesList = Gson().fromJson<ArrayList<NewScheduleItem>>(saved.getString("favlistserise", null), object : TypeToken<ArrayList<NewScheduleItem>>() {}.type)
        // The whole series list is saved, not only the picked ones, in the same order as the
        // cached "seriselist".
        assertEquals(ScoreCache.loadSchedules(context, "seriselist").map { it.seriesName }, seriesList.map { it.seriesName })
        // Only the tapped index 1 is flagged, so the first two flags read false, true.
        assertEquals(listOf(false, true), seriesList.map { it.isIselected }.take(2))
        series.tap(R.id.accept_button)
        assertEquals(Activity_selecte_fav_team::class.java.name, series.next().component!!.className)
        // Back from the team picker with the choice undone: nothing is picked any more.
        series.list().tapItem(1)
        // Clearing the recorded toasts makes the next assert see a newly shown toast, not the
        // earlier one.
        ShadowToast.reset()
        series.tap(R.id.accept_button)
        assertEquals("Please Select Favourite Series", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(series).nextStartedActivity)

        // Index 2 is picked so a new edit-mode picker can show it checked from the saved list.
        series.list().tapItem(2)
        val edit = open(Activity_selecte_fav_serise::class.java, Intent().putExtra("wher", "edit"))
        assertEquals("Apply", edit.findViewById<TextView>(R.id.accept_button).text)
        assertTrue(edit.list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CheckBox>(R.id.seriescheck).isChecked)

        val teams = open(Activity_selecte_fav_team::class.java, Intent())
        teams.list().tapItem(0)
        teams.list().tapItem(2)
        val teamList = Gson().fromJson<ArrayList<SquadDataItemteam>>(saved.getString("favteam", null), object : TypeToken<ArrayList<SquadDataItemteam>>() {}.type)
        // The saved team list has one entry for each item the adapter shows.
        val bundled = teams.list().adapter!!.itemCount
        assertEquals(bundled, teamList.size)
        // Tapping rows 0 and 2 flags exactly those, giving true, false, true.
        assertEquals(listOf(true, false, true), teamList.map { it.isSected }.take(3))
        // A new team picker reads the flags back from preferences, so row 2 opens checked.
        val again = open(Activity_selecte_fav_team::class.java, Intent())
        assertTrue(again.list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CheckBox>(R.id.teamcheck).isChecked)
    }
}
