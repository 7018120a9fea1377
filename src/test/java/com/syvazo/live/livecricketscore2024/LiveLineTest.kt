package com.syvazo.live.livecricketscore2024

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.syvazo.live.livecricketscore2024.Screen.texts
import com.syvazo.live.livecricketscore2024.Screen.views
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_Line
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_match
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class LiveLineTest : AppTest() {
    private val opened = mutableListOf<ActivityController<Activity_Live_Line>>()

    /** Stops the polling of the live lines a test opened, as leaving the screen does. */
    @After
    fun leave() = opened.forEach { it.pause() }

    /** Opens the live line, turning its speaker on first when [speaker], before any ball has come. */
    private fun open(intent: Intent, speaker: Boolean = false) = Robolectric.buildActivity(Activity_Live_Line::class.java, intent).create().also {
        opened += it
        if (speaker) it.get().findViewById<View>(R.id.Speaker).performClick()
    }.start().postCreate(null).resume().visible().get()

    private fun open(id: Int, speaker: Boolean = false) = open(Intent(context, Activity_Live_Line::class.java).putExtra("MatchID", id), speaker)

    /** Data with each match's feed made of its snapshots, each the jsondata fields that change. */
    private fun feed(matches: Map<Int, List<String>>) = AppHost.sampleWith { dir ->
        for ((id, snapshots) in matches) Files.writeString(dir.resolve("live/$id.json"), snapshots.mapIndexed { i, data ->
            """{"jsondata":{$data},"jsonruns":{"summary":"ball ${i + 1}"}}"""
        }.joinToString(",", "[", "]"))
    }

    private val first = """"teamA":"Alpha","teamB":"Beta","teamABanner":"a.png","teamBBanner":"b.png","wicketA":"150-5",
        "oversA":"20.0","wicketB":"47-1","oversB":"0,12|0,10","batsman":"Ravi Das|Tom Lee","S4":"1","Ns4":"0","S6":"0",
        "Ns6":"0","bowler":"Sam Roy 1-20 (3.0)","totalballs":"40","criclivefooter":"","criclivefooterurl":"",
        "criclivefooterredirect":"""""


    private fun Activity_Live_Line.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

    /** Whether the ball animation shows the raw animation [raw] (Lottie hands out one composition a resource). */
    private fun Activity_Live_Line.animates(raw: Int): Boolean {
        var expected: LottieComposition? = null
        LottieCompositionFactory.fromRawRes(this, raw).addListener { expected = it }
        AppHost.pumpUntil(seconds = 5) { expected != null }
        val view = findViewById<LottieAnimationView>(R.id.lottieAnimView)
        return view.visibility == View.VISIBLE && view.composition === expected
    }

    /** The last six balls as text, background drawable and text colour. */
    private fun Activity_Live_Line.balls() = listOf(R.id.textFirstballScore, R.id.textSecondballScore, R.id.textThirdballScore,
        R.id.textFourthballScore, R.id.textFifthballScore, R.id.textSixthballScore).map {
        val ball = findViewById<TextView>(it)
        Triple(ball.text.toString(), shadowOf(ball.background).createdFromResId, ball.currentTextColor)
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun liveMatchListOpensTheLiveLineThatFollowsEachBallAndSpeaksIt() {
        AppHost.start()
        val threads = AppHost.volleyThreads()
        val list = Robolectric.buildActivity(Activity_Live_match::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.dtteamre)
        assertTrue(AppHost.pumpUntil { rows.childCount == 3 })
        assertEquals(listOf("Live", "Upcoming", "finished"), rows.texts(R.id.liveTxt))
        assertEquals(listOf("168-6", "92-3"), listOf(R.id.scorea, R.id.scoreb).map { rows.texts(it)[0] })
        rows.getChildAt(0).findViewById<View>(R.id.maindata).performClick()
        val live = open(shadowOf(list).nextStartedActivity, speaker = true)

        assertTrue(AppHost.pumpUntil { spoken().lastOrNull() == "6 run" })
        assertTrue(live.animates(R.raw.six))
        val shown = listOf(R.id.teama, R.id.score, R.id.overs, R.id.teamb, R.id.scoreb, R.id.ccRR, R.id.RRR, R.id.bowlerstatus,
            R.id.strikerbatsman, R.id.strikerruns, R.id.strikerballs, R.id.striker4s, R.id.strikerSix, R.id.srStriker,
            R.id.batsman, R.id.nonstrikerruns, R.id.nonstrikerballs, R.id.nonstriker4s, R.id.nonstrikerSix, R.id.srOther,
            R.id.textView99, R.id.summary).map { live.textOf(it) }
        assertEquals(listOf("Capital Chargers", "168-6", "Overs : 20.0", "Desert Falcons", "102-4", "C.R.R : 8.27", "R.R.R : 8.74",
            "Thabo Mokoena 2-28 (2.2)", "Vikram Sethi", "6", "1", "0", "1", "600",
            "Oliver Fenwick", "34", "23", "4", "1", "147.0", "6-6-6", "Mokoena to Sethi, SIX over long-on."), shown)
        assertEquals(listOf("4", "1", "2", "4", "w", "6"), live.balls().map { it.first })
        assertEquals(View.GONE, live.findViewById<View>(R.id.textView99).visibility)
        // Each of the five balls is spoken once (the first two polls may answer in either order).
        assertEquals(listOf("2 run", "4 run", "6 run", "Over", "Wicket"), spoken().sorted())
        // Every poll goes through the screen's one request queue (a cache and four network dispatchers), stopped when it goes.
        assertTrue((AppHost.volleyThreads() - threads).size <= 5)
        opened.removeAt(0).pause().stop().destroy()
        assertTrue(AppHost.queuesStopped(threads))
    }

    @Test
    fun pullToRefreshFetchesTheLiveLineWhenPollingCouldNotStart() {
        AppHost.start()
        val backOnline = goOffline()
        val live = open(224103)
        AppHost.pumpUntil(seconds = 2) { false }
        assertEquals("", live.textOf(R.id.summary))

        backOnline()
        val swipe = live.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val time = SystemClock.uptimeMillis()
        val moves = listOf(MotionEvent.ACTION_DOWN to 40f) + (1..8).map { MotionEvent.ACTION_MOVE to 40f + it * 100 } +
            listOf(MotionEvent.ACTION_UP to 840f)
        for ((action, y) in moves) swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        assertTrue(swipe.isRefreshing)
        // Robolectric runs the spinner's animation but, drawing nothing, never calls the view's onAnimationEnd,
        // from which the spinner tells its listener; call it as a drawn frame would.
        AppHost.pumpUntil(seconds = 1) { false }
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it.id != R.id.scrollView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        assertTrue(AppHost.pumpUntil { live.textOf(R.id.summary).startsWith("Rao to Fenwick, 2 runs.") })
        assertEquals(listOf("C.R.R : 7.77", "Oliver Fenwick"), listOf(R.id.ccRR, R.id.strikerbatsman).map { live.textOf(it) })
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun ratesAndBatsmenFollowTheFeedAndAMalformedTitleLeavesTheRestAsItWas() {
        AppHost.start(feed(mapOf(
            990001 to listOf("$first,\"score\":\"1\",\"title\":\"C.RR: 7.05|Beta need 104 runs\""),
            990002 to listOf("$first,\"score\":\"1\",\"title\":\"C.RR: 7.05, R.RR: 8.00|Beta need 104 runs\"",
                "\"wicketB\":\"48-2\",\"batsman\":\"Ian Park|Tom Lee\",\"oversB\":\"0,0|0,0\",\"bowler\":\"Sam Roy 2-20 (3.1)\",\"score\":\"Wicket\",\"title\":\"Rain stops play\""),
            990005 to listOf(first.replace("0,12|0,10", "12|10") + ",\"score\":\"1\",\"title\":\"C.RR: 7.05|x\""))))
        val shown = listOf(R.id.scoreb, R.id.textView99, R.id.ccRR, R.id.RRR, R.id.strikerbatsman, R.id.batsman, R.id.strikerruns,
            R.id.srStriker, R.id.srOther, R.id.bowlerstatus, R.id.summary)
        // Without R.RR the required rate is 0.0; a batsman with no balls faced has a strike rate of 0.
        val noRequiredRate = open(990001)
        val malformed = open(990002)
        val oneBatsmanScored = open(990005)
        assertTrue(AppHost.pumpUntil { noRequiredRate.textOf(R.id.summary) == "ball 1" })
        assertEquals(listOf("47-1", "1", "C.R.R : 7.05", "R.R.R : 0.0", "Ravi Das", "Tom Lee", "12", "120", "0.0", "Sam Roy 1-20 (3.0)", "ball 1"),
            shown.map { noRequiredRate.textOf(it) })
        // A title without "|" still updates the scores, then the strike rates stay reset and the rest as it was.
        assertTrue(AppHost.pumpUntil { malformed.textOf(R.id.scoreb) == "48-2" && malformed.textOf(R.id.strikerbatsman) == "Ravi Das" })
        assertEquals(listOf("48-2", "Wicket", "C.R.R : 7.05", "R.R.R : 8.00", "Ravi Das", "Tom Lee", "12", "0.0", "0.0", "Sam Roy 1-20 (3.0)", "ball 1"),
            shown.map { malformed.textOf(it) })
        // Runs and balls of one batsman only fill the first one's, and the update goes on to his strike rate.
        assertTrue(AppHost.pumpUntil { oneBatsmanScored.textOf(R.id.summary) == "ball 1" })
        assertEquals(listOf("12", "10", "120.0"), listOf(R.id.nonstrikerruns, R.id.nonstrikerballs, R.id.srOther).map { oneBatsmanScored.textOf(it) })
    }

    @Test
    fun lastSixBallsAreColouredByBallAndOnlyAChangedScoreCodeAnimatesAndSpeaks() {
        AppHost.start(feed(mapOf(
            990003 to listOf("$first,\"score\":\"Wide Ball\",\"last6Balls\":\"4-6-W-1-0-wd\",\"title\":\"C.RR: 7.05, R.RR: 5.20|x\"",
                "\"score\":\"WIDE BALL\""),
            990004 to listOf("$first,\"score\":\"Free Hit\",\"last6Balls\":\"6\",\"title\":\"C.RR: 7.05, R.RR: 5.20|x\""))))
        val wide = open(990003, speaker = true)
        val wideVoice = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val freeHit = open(990004, speaker = true)
        val freeHitVoice = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val (white, black) = listOf(R.color.white, R.color.black).map(wide::getColor)

        // "WIDE BALL" after "Wide Ball" is no change: one animation, spoken once.
        assertTrue(AppHost.pumpUntil { wide.textOf(R.id.summary) == "ball 2" && wide.textOf(R.id.textView99) == "WIDE BALL" })
        assertTrue(wide.animates(R.raw.wide))
        assertEquals(listOf(Triple("4", R.drawable.bglightblue, white), Triple("6", R.drawable.bggreen, white), Triple("w", R.drawable.bgred, white),
            Triple("1", R.drawable.bgtrans, black), Triple("0", R.drawable.bgtrans, black), Triple("wd", R.drawable.bgtrans, black)), wide.balls())
        assertEquals(1, shadowOf(wideVoice).spokenTextList.size)
        // A code with no animation shows the text instead, and is spoken as it is.
        assertTrue(AppHost.pumpUntil { freeHit.textOf(R.id.summary) == "ball 1" })
        assertEquals(View.GONE, freeHit.findViewById<View>(R.id.lottieAnimView).visibility)
        assertEquals(View.VISIBLE, freeHit.findViewById<View>(R.id.textView99).visibility)
        assertEquals("Free Hit", freeHit.textOf(R.id.textView99))
        assertEquals(listOf("Free Hit"), shadowOf(freeHitVoice).spokenTextList)
    }
}
