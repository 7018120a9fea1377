/*
 * Drives the main screen under Robolectric and checks three things: tab taps move the home
 * ViewPager and recolour the tab labels; offline taps and back presses behave as expected; and a
 * screen torn down at once does not break. Each test calls AppHost.start() before building
 * MainActivity from the intent AppHost.launch() returns. After each tap the main looper is idled,
 * so posted work has run before the asserts read the pager or the colours.
 */
package com.syvazo.live.livecricketscore2024

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * AppHost.start() must run before launch() builds the intent, and setup() takes the activity
     * through create, start and resume.
     */
    private fun openMain(): MainActivity {
        AppHost.start()
        return Robolectric.buildActivity(MainActivity::class.java, AppHost.launch()).setup().get()
    }

    /**
     * Idling the main looper runs the work the click posted, so the page change and colour updates
     * are done before any assert.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsSwitchThePagerAndHighlightTheChosenTab() {
        val main = openMain()
        val pager = main.findViewById<ViewPager>(R.id.viewpagerhome)
        val labels = listOf(R.id.txthome, R.id.txtrank, R.id.txtipl, R.id.txtdt, R.id.txtnews)
        // Each pair maps a tab to its pager index. Home comes last, so the move back to page 0 is
        // checked as well.
        for ((tab, page) in listOf(R.id.rank to 1, R.id.ipl to 2, R.id.dtfgfg to 3, R.id.news to 4, R.id.home to 0)) {
            main.tap(tab)
            assertEquals(page, pager.currentItem)
            val colours = labels.map { main.findViewById<TextView>(it).currentTextColor }
            // The label order matches the page indices, so only the label at the current page is
            // blue. For page 2 the expected list is black, black, blue, black, black.
            assertEquals(labels.indices.map { main.getColor(if (it == page) R.color.blue else R.color.black) }, colours)
        }
    }

    @Test
    fun offlineTabTapsOnlyToastAndBackAsksBeforeExiting() {
        val main = openMain()
        val pager = main.findViewById<ViewPager>(R.id.viewpagerhome)
        // goOffline returns a function that restores the connection, called once the offline
        // checks are done.
        val backOnline = goOffline()
        main.tap(R.id.news)
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        assertEquals(0, pager.currentItem)
        backOnline()

        // Online, this tap moves to the news page. The first back press then returns to home and
        // shows no dialog.
        main.tap(R.id.news)
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // On the home page a back press shows the exit dialog. "no" closes it and keeps the
        // activity, "yes" finishes it.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        dialog.findViewById<View>(R.id.yes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun leavingAtOnceLeavesNoDelayedStepToRunOnTheGoneScreen() {
        AppHost.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java, AppHost.launch()).setup()
        // The home tab considers the review prompt after 0.7 s; on first launch the news intro hides after 2.5 s.
        controller.get().tap(R.id.news)
        // Tearing down right after the tap and then idling 3 s lets both delays run out. The test
        // passes only if those delayed steps throw nothing against the destroyed activity.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(controller.get().isDestroyed)
    }
}
