/*
 * Robolectric tests of where the splash leads and what it leaves behind. With the sample config it
 * opens the main screen and caches the prefetched lists, and edited or missing configs change the
 * route. Destroying it during the ad countdown stops any later start. When offline, its dialog's
 * button only retries once the connection is back. Each case starts AppHost first, and the config
 * cases restart it with an edited copy of the data.
 */
package com.syvazo.live.livecricketscore2024

import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SplashActivity
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Screen_One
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
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {
    @Test
    fun opensMainScreenWithThePrefetchedListsCached() {
        AppHost.start()
        val threads = AppHost.volleyThreads()
        assertEquals(MainActivity::class.java.name, AppHost.launch().component!!.className)
        // Each fetch's request queue stops once answered.
        assertTrue(AppHost.queuesStopped(threads))
        assertEquals("Premier T20 League 2026", ScoreCache.loadSchedules(context, "seriselist")[0].seriesName)
        assertEquals(4, ScoreCache.loadArticles(context, "sportstory").size)
        assertTrue(ScoreCache.loadRanks(context, "odibowl").isNotEmpty())
        assertTrue(ScoreCache.loadSquad(context, "t20sqaud").isNotEmpty())
        assertTrue(ScoreCache.loadCompletedMatches(context, "dt11upcoming").isNotEmpty())
    }

    @Test
    fun routesByTheConfig() {
        // Edits config.json in a copy of the data by plain text replacement. The pattern must
        // match the file's exact spacing, or the copy is served unchanged and the route does not
        // move.
        fun config(edit: (String) -> String) = AppHost.sampleWith {
            val file = it.resolve("config.json")
            Files.writeString(file, edit(Files.readString(file)))
        }
        // Any server2 but "0" leads to the onboarding.
        AppHost.start(config { it.replace("\"server2\": \"0\"", "\"server2\": \"1\"") })
        assertEquals(Activity_Screen_One::class.java.name, AppHost.launch().component!!.className)
        // "na" skips the ad countdown.
        AppHost.start(config { it.replace("\"ads_type\": \"g\"", "\"ads_type\": \"na\"") })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the fetched config is saved with adsType "na". The safe call covers the time
        // before anything is saved, when loadappdetail can give null, as the null check in the
        // countdown test also expects.
        assertTrue(AppHost.pumpUntil { SharedPref(context).loadappdetail(context)?.adsType == "na" })
        // Advances the main looper's clock by 1.5 s, so only posts due by then run; the start of
        // the main screen must fall within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Without a config the fallback is saved, and it opens the main screen.
        AppHost.start(AppHost.sampleWith { Files.delete(it.resolve("config.json")) })
        assertEquals(MainActivity::class.java.name, AppHost.launch().component!!.className)
        assertEquals("na", SharedPref(context).loadappdetail(context).adsType)
    }

    @Test
    fun leavingDuringTheAdCountdownOpensNothingLater() {
        AppHost.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The sample config has an app-open ad, so the splash counts down 8 s for it.
        assertTrue(AppHost.pumpUntil { SharedPref(context).loadappdetail(context) != null })
        splash.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun offlineShowsTheDialogWhoseRetryFetchesAgain() {
        AppHost.start()
        // goOffline returns the function that restores the connection; it is called before the
        // second click.
        val backOnline = goOffline()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.exit).performClick()
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        backOnline()
        dialog.findViewById<android.view.View>(R.id.exit).performClick()
        assertFalse(dialog.isShowing)
        // peek leaves the started intent in place, so pumpUntil can test it on every round without
        // consuming it.
        assertTrue(AppHost.pumpUntil { shadowOf(splash).peekNextStartedActivity() != null })
        // The retry also fetches the live matches, which only it caches.
        assertTrue(AppHost.pumpUntil { ScoreCache.loadAllMatches(context, "livelinedataa").isNotEmpty() })
    }
}
