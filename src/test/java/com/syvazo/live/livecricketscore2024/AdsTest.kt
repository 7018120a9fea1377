/*
 * Robolectric tests of the ad layer: the interstitial gate's callback rule, which view fills the
 * small ad slot for each config value, and a return to the foreground after a stop. HeldAd takes
 * the place of a filled SDK ad, so a test can count shows and fire the full-screen callbacks by
 * hand. It is placed in the manager's static field by reflection and cleared in finally, so later
 * tests hold no ad.
 */
package com.syvazo.live.livecricketscore2024

import ads.loader.AdLoader
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.InterstitialAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.ResponseInfo
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Country
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    /** An interstitial as if the SDK had filled one. */
    private class HeldAd : AdLoader() {
        /**
         * The callback is captured so the test can trigger dismissal or a failed show itself.
         */
        var callback: FullScreenContentCallback? = null
        var shown = 0
        override fun setFullScreenCallback(callbacks: FullScreenContentCallback) { callback = callbacks }
        override fun setImmersiveMode(imersiveModeEnabled: Boolean) {}
        override fun showAd(context: Activity) { shown++ }
        override fun getCallbackSource(): ResponseInfo? = null
    }

    /**
     * Runs the main-looper tasks that are already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialGateCallsBackExactlyOnceOnEachBranch() {
        // With fintcounter 2 and adCounter at 0, the first request below answers false without a
        // show and the second one shows the ad.
        AppHost.saveConfig { fintcounter = 2 }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<Boolean>()
        // A null activity gets its answer at once, with false.
        InterstitialAdManager.requestAd(null) { calls += it }
        assertEquals(listOf(false), calls)
        // No ad held: at once, and the load it starts (never filled here) calls nothing more.
        InterstitialAdManager.requestAd(activity) { calls += it }
        idle()
        assertEquals(listOf(false, false), calls)

        // interstitialAd is a private static field, so reflection sets it with null as the
        // receiver.
        val held = InterstitialAdManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        try {
            val ad = HeldAd()
            held.set(null, ad)
            InterstitialAdManager.adCounter = 0
            InterstitialAdManager.requestAd(activity) { calls += it }
            assertEquals(listOf(false, false, false), calls)
            assertEquals(0, ad.shown)
            // The counter reaches fintcounter: the ad shows, and the callback waits for it to close.
            InterstitialAdManager.requestAd(activity) { calls += it }
            assertEquals(1, ad.shown)
            // Still three answers: the callback has not run while the ad is on screen.
            assertEquals(3, calls.size)
            ad.callback!!.onAdDismissedFullScreenContent()
            assertEquals(listOf(false, false, false, true), calls)
            // Dismissal answers true and resets adCounter to 0, which starts the count over.
            assertEquals(0, InterstitialAdManager.adCounter)

            val failing = HeldAd()
            held.set(null, failing)
            // Starting from 1, a single request reaches fintcounter and shows the failing ad.
            InterstitialAdManager.adCounter = 1
            InterstitialAdManager.requestAd(activity) { calls += it }
            failing.callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown"))
            // A failed show still answers exactly once, with false.
            assertEquals(listOf(false, false, false, true, false), calls)
        } finally {
            // Clearing the static field keeps this ad out of the tests that run later.
            held.set(null, null)
        }
    }

    @Test
    fun adSlotsHoldTheViewTheConfigNamesAndFallBackWithoutFill() {
        // ssc picks the slot's view: 1 gives a native view, 2 a banner view.
        AppHost.saveConfig { ssc = 1 }
        val native = Robolectric.buildActivity(Activity_Country::class.java).setup().get()
        idle()
        val nativeView = native.findViewById<LinearLayout>(R.id.smallnative).getChildAt(0)
        assertEquals(New_NativeAds_View::class.java, nativeView.javaClass)
        // No ad fills under the test, so each view is checked in its unfilled state.
        assertEquals(View.GONE, nativeView.findViewById<View>(R.id.llnative_full).visibility)
        assertEquals(View.VISIBLE, nativeView.findViewById<View>(R.id.llline_full).visibility)

        AppHost.saveConfig { ssc = 2 }
        val banner = Robolectric.buildActivity(Activity_Country::class.java).setup().get()
        idle()
        val bannerView = banner.findViewById<LinearLayout>(R.id.smallnative).getChildAt(0)
        assertEquals(New_BannerAds_View::class.java, bannerView.javaClass)
        assertEquals(View.GONE, bannerView.findViewById<View>(R.id.nb).visibility)
    }

    @Test
    fun returningToTheForegroundAsksForTheAppOpenAdWithoutCrashing() {
        AppHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.launch()).setup()
        val process = ProcessLifecycleOwner.get().lifecycle
        assertEquals(Lifecycle.State.RESUMED, process.currentState)
        main.pause().stop()
        // ProcessLifecycleOwner waits 700 ms after the last activity stops before it moves down,
        // so one second of looper time passes that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Lifecycle.State.CREATED, process.currentState)
        // The test checks only that this return runs without throwing and that the process state
        // reaches RESUMED again.
        main.start().resume()
        idle()
        assertEquals(Lifecycle.State.RESUMED, process.currentState)
    }
}
