/*
 * Runs a live cricket score screen that polls a score endpoint about once a second and writes the
 * result into its views. Each tick posts a form request carrying the match id through a
 * LiveLineRequest on one Volley queue. onLiveLineResponse reads the first object of the returned
 * JSON array and decodes its "jsondata" and "jsonruns" strings with Gson. It compares the new
 * score text with lastScore to set scoreChanged, fills the views, and calls updateScoreboard,
 * which reads that flag to animate and speak the latest ball. Polling starts in onCreate and
 * onResume and stops in onPause and onStop; the speech engine is created in onResume and shut down
 * in onPause.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_DataJson
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_DataRun
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_MainData
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_MainRunData
import app.data.DampedCosineInterpolator
import org.json.JSONArray
import com.bumptech.glide.request.RequestOptions
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * View fields are nullable and bound once in onCreate, and most methods dereference them with !!,
 * so those methods can only run after onCreate has finished.
 */
class Activity_Live_Line : AppCompatActivity() {

    // Net images
    private var teamAImage: ImageView? = null
    private var teamBImage: ImageView? = null
    private var speakerCheckBox: CheckBox? = null
    /**
     * Starts false, so nothing is spoken until the user ticks the speaker checkbox.
     */
    private var speechEnabled = false
    private var upDown: Animation? = null
    /**
     * Played on scoreText only when a response carries a different score from the previous one; it
     * is cleared again when the score stays the same.
     */
    private var roundAnimation: Animation? = null

    //Balls Text view
    private var firstballtext: TextView? = null
    private var secondballtext: TextView? = null
    private var thirdballtext: TextView? = null
    private var fourthballtext: TextView? = null
    private var fifthballtext: TextView? = null
    private var sixthballtext: TextView? = null

    //Rest Text View
    private var ccRR: TextView? = null
    private var summary: TextView? = null
    private var batsman: TextView? = null
    private var strikerbatsman: TextView? = null
    private var rrr: TextView? = null
    private var overs: TextView? = null
    private var overb: TextView? = null
    private var score: TextView? = null
    private var teamA: TextView? = null
    private var teamB: TextView? = null
    private var scoreb: TextView? = null
    private var bowlerstatus: TextView? = null
    private var nonstrikerruns: TextView? = null
    private var strikerruns: TextView? = null
    private var strikerballs: TextView? = null
    private var nonstrikerballs: TextView? = null
    private var nonstriker4s: TextView? = null
    private var nonstrikerSix: TextView? = null
    private var strikerSix: TextView? = null
    private var striker4s: TextView? = null

    private var srStriker: TextView? = null
    private var srOther: TextView? = null
    /**
     * Incremented on the UI thread once per poll tick, just before the fetch is issued.
     */
    var refreshCount = 0
    /**
     * Score text from the last response that passed the change check; while it is empty, the next
     * checked response counts as a change.
     */
    private var lastScore: String = ""
    private var currentScore: String = ""

    private var scoreText: TextView? = null
    private var commentry: TextView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var teamAbanner: String = ""
    private var teamBbanner: String = ""
    //Polling
    private var pollExecutor: ScheduledExecutorService? = null
    private var pollFuture: ScheduledFuture<*>? = null
    /**
     * With scheduleAtFixedRate a tick fires every second whether or not the previous Volley
     * request has answered, because fetchLiveLine only enqueues and returns, so requests may
     * overlap.
     */
    private val POLL_INTERVAL_SEC = 1L
    // One Volley queue serves every fetch of this screen, and is stopped when it is destroyed.
    private val requestQueue by lazy { Volley.newRequestQueue(this) }

    /**
     * Taken from the int extra "MatchID" and kept as text for the request body; for example 1234
     * becomes "1234", and a missing extra becomes "0".
     */
    private var matchID: String? = null
    private var lottieAnimationView: LottieAnimationView? = null
    private var context: Context? = null
    private var cardView66: LinearLayout? = null
    private var layoutballs: LinearLayout? = null
    private var nestedScrollView: NestedScrollView? = null
    private var tts: TextToSpeech? = null
    /**
     * Set by onLiveLineResponse and read by updateScoreboard within the same response handling, so
     * it always reflects the latest comparison.
     */
    private var scoreChanged = false

    /**
     * Returns false when there is no connectivity service or no active network; both startPolling
     * and fetchLiveLine do nothing in that case.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * Binds every view, wires the listeners and starts polling; onResume calls startPolling again
     * right after, and the null check on pollExecutor keeps that second call from creating another
     * executor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_line)
        matchID = intent.getIntExtra("MatchID", 0).toString()
        striker4s = findViewById(R.id.striker4s)
        nonstriker4s = findViewById(R.id.nonstriker4s)
        strikerSix = findViewById(R.id.strikerSix)
        nonstrikerSix = findViewById(R.id.nonstrikerSix)
        lottieAnimationView = findViewById(R.id.lottieAnimView)
        context = this
        speakerCheckBox = findViewById(R.id.Speaker)


        rrr = findViewById(R.id.RRR)
        nestedScrollView = findViewById(R.id.scrollView)
        summary = findViewById(R.id.summary)
        srStriker = findViewById(R.id.srStriker)
        srOther = findViewById(R.id.srOther)

        teamA = findViewById<TextView>(R.id.teama).apply { isSelected = true }
        teamB = findViewById<TextView>(R.id.teamb).apply { isSelected = true }
        overs = findViewById(R.id.overs)
        overb = findViewById(R.id.overb)
        ccRR = findViewById(R.id.ccRR)
      score = findViewById<TextView>(R.id.score).apply { isSelected = true }
        scoreb = findViewById<TextView>(R.id.scoreb).apply { isSelected = true }
        bowlerstatus = findViewById(R.id.bowlerstatus)
        strikerbatsman = findViewById(R.id.strikerbatsman)
        batsman = findViewById(R.id.batsman)
        strikerruns = findViewById(R.id.strikerruns)
        strikerballs = findViewById(R.id.strikerballs)
        nonstrikerruns = findViewById(R.id.nonstrikerruns)
        nonstrikerballs = findViewById(R.id.nonstrikerballs)
        layoutballs = findViewById(R.id.layout6Balls)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        firstballtext = findViewById(R.id.textFirstballScore)
        secondballtext = findViewById(R.id.textSecondballScore)
        thirdballtext = findViewById(R.id.textThirdballScore)
        fourthballtext = findViewById(R.id.textFourthballScore)
        fifthballtext = findViewById(R.id.textFifthballScore)
        sixthballtext = findViewById(R.id.textSixthballScore)

        //Image View
        teamAImage=findViewById(R.id.img_teamA)
        teamBImage=findViewById(R.id.img_teamB)
        cardView66=findViewById(R.id.card_view2222)
        commentry = findViewById(R.id.textView99)
        findViewById<ImageView>(R.id.imagebackbutuuon).setOnClickListener {
            onBackPressed()

        }
        // scoreText and commentry are the same TextView: updateScoreboard writes the score into
        // it, and showBallAnimation hides or shows it in place of the Lottie view.
        scoreText=commentry
        // Lets the text scroll its own content, which the touch listeners below rely on.
        scoreText!!.movementMethod = ScrollingMovementMethod()



        // speechEnabled mirrors the checkbox; speakBall reads it on every score change, so
        // toggling takes effect from the next change.
        speakerCheckBox!!.setOnClickListener {
            val newState = speakerCheckBox!!.isChecked
            if (speakerCheckBox!!.isChecked) {
                speakerCheckBox!!.buttonDrawable = this.resources
                    .getDrawable(R.drawable.baseline_volume_down_24)
            } else {
                speakerCheckBox!!.buttonDrawable = this.resources
                    .getDrawable(R.drawable.baseline_volume_off_24)
            }
            speechEnabled = newState
        }


        // The scroll view may intercept touches again; touching the score text stops it
        nestedScrollView!!.setOnTouchListener { _, _ ->
            scoreText!!.parent.requestDisallowInterceptTouchEvent(false)
            false
        }

        // Asking the parent not to intercept keeps the drag inside the text's own scrolling;
        // returning false lets the event still reach the view.
        scoreText!!.setOnTouchListener { _, _ ->
            scoreText!!.parent.requestDisallowInterceptTouchEvent(true)
            false
        }


        upDown = AnimationUtils.loadAnimation(this, R.anim.updown)
        roundAnimation = AnimationUtils.loadAnimation(this, R.anim.round)

        // A pull-to-refresh triggers one extra fetch; the spinner is cleared by onLiveLineResponse
        // through stopRefreshing, either on a parse failure or after the views are filled.
        swipeRefreshLayout!!.setOnRefreshListener {
  fetchLiveLine()
        }
        swipeRefreshLayout!!.setColorSchemeResources(
            R.color.colorAccent,
            R.color.colorPrimaryDark,
            R.color.colorAccent,
            R.color.colorPrimary
        )
        startPolling()
    }

    /**
     * Stopping the queue means requests that are still pending are not delivered to a destroyed
     * screen.
     */
    override fun onDestroy() {
        requestQueue.stop()
        super.onDestroy()
    }
    /**
     * Polling stops and the speech engine is released here; onResume builds a new TextToSpeech
     * each time, so tts never outlives a pause.
     */
    override fun onPause() {
        stopPolling()
        tts?.apply {
            stop()
            shutdown()
        }
        super.onPause()

    }
    override fun onResume() {
        startPolling()

        // The init callback sets UK English unless initialisation reported ERROR; until it runs,
        // the engine has no language chosen by this code.
        tts = TextToSpeech(this) { status: Int ->
            if (status != TextToSpeech.ERROR) {
                tts!!.setLanguage(Locale.UK)
            }
        }
        super.onResume()
    }

    /**
     * After onPause, pollExecutor is already null, so this call normally finds nothing to stop.
     */
    override fun onStop() {
        super.onStop()
        stopPolling()
    }

    /**
     * Volley delivers the listener callbacks on the main thread, so onLiveLineResponse can touch
     * views directly. matchID is set in onCreate, before any poll or refresh can call this.
     */
    fun fetchLiveLine() {
        if (isNetworkAvailable()) {
            val stringRequest = LiveLineRequest(
                "http://api.scoreprovider.example/api/values//LiveLine_Match",
                params = hashMapOf("MatchId" to matchID!!),
                Response.Listener { response ->
                   onLiveLineResponse(this,response)
                },
                Response.ErrorListener { error ->
                    ignoreError(error)
                }
            )

            requestQueue.add(stringRequest)
        }
    }

    /**
     * Synchronized together with the null check on pollExecutor, so repeated calls keep at most
     * one scheduled executor; an initial delay of 0 makes the first fetch run immediately.
     */
    @Synchronized
    private fun startPolling() {


        try {
            if (isNetworkAvailable() && pollExecutor == null) {
                pollExecutor = Executors.newSingleThreadScheduledExecutor()
                pollFuture = pollExecutor!!.scheduleAtFixedRate({
                    // The tick runs on the executor's thread, so it hops to the UI thread because
                    // fetchLiveLine and the views it leads to are used from there.
                    runOnUiThread {
                        try {
                            refreshCount++
                           fetchLiveLine()
                        } catch (e: Exception) {
                        }
                    }
                }, 0, POLL_INTERVAL_SEC, TimeUnit.SECONDS)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Parses the response, detects a score change, and fills the views. Any exception while
     * parsing stops the refresh spinner and leaves every view untouched. An exception later, while
     * filling views, ends the update at that point, so views already written keep their new values
     * and the rest keep their old ones.
     */
    @SuppressLint("SetTextI18n")
    private fun onLiveLineResponse(activity: Activity_Live_Line, response: String) {
        val liveData: Vm_Cric_DataJson
        val liveRuns: Vm_Cric_DataRun
        try {
            // Only element 0 of the array is read; an empty array throws here and lands in the
            // parse-failure path.
            val responseArray = JSONArray(response)
            val currentData = responseArray.getJSONObject(0)
            val mainData = Gson().fromJson<Vm_Cric_MainData>(
                currentData.getString("jsondata"),
                Vm_Cric_MainData::class.java
            )
            if (currentData.getString("jsonruns") == null || currentData.getString("jsonruns") == null) {
                return
            }
            liveData = mainData.jsondata
            val mainRunData = Gson().fromJson<Vm_Cric_MainRunData>(
                currentData.getString("jsonruns"),
                Vm_Cric_MainRunData::class.java
            )
            liveRuns = mainRunData.jsonruns
            // Boundary counts are written before the score check, so they update even when a later
            // step returns early.
            striker4s!!.text = liveData.S4
            nonstriker4s!!.text = liveData.Ns4
            strikerSix!!.text = liveData.S6
            nonstrikerSix!!.text = liveData.Ns6
        } catch (e: Exception) {
            activity.stopRefreshing(swipeRefreshLayout)
            return
        }
        // The score-change check is skipped while the striker runs still show "-"
        run scoreCheck@{
            try {
                // strikerruns still holds the previous response's value, because it is written
                // later in this same call. return@scoreCheck leaves only the run block, so the
                // views below are still filled and scoreChanged keeps its previous value.
                if (strikerruns!!.text.toString().contains("-")) return@scoreCheck
            } catch (e: Exception) {
                // This return exits the whole method, so no views beyond the boundary counts are
                // updated.
                return
            }
            try {
                // Example: with lastScore "" and score "1", the flag becomes true and lastScore
                // becomes "1". The next "1" gives false. A following "4-4-4" gives true and stores
                // "4-4-4". The comparison ignores case.
                if (!TextUtils.isEmpty(strikerruns!!.text)) {
                    if (lastScore.equals("", ignoreCase = true)) {
                        scoreChanged = true
                        lastScore = liveData.score
                    } else {
                        currentScore = liveData.score
                        if (currentScore.equals(lastScore, ignoreCase = true)) {
                            scoreChanged = false
                        } else {
                            scoreChanged = true
                            lastScore = liveData.score
                        }
                    }
                }
            } catch (e: Exception) {
                return
            }
        }
        try {

            score!!.text = liveData.wicketA
            scoreb!!.text = liveData.wicketB
            // These are reset first so that, if the strike-rate arithmetic at the end throws, both
            // labels show "0.0" rather than stale values.
            srStriker!!.text = "0.0"
            srOther!!.text = "0.0"
            overs!!.text = "Overs : " + liveData.oversA
            overb!!.text = "Overs : " + liveData.oversB
            // updateScoreboard reads the scoreChanged value decided just above.
            activity.updateScoreboard( liveData)
            teamAbanner = liveData.teamABanner
            // Glide loads the banner file name appended to the image base path, showing the
            // launcher icon as a placeholder and on error.
            if(teamAImage!=null){
                Glide.with(context!!)
                    .load("http://scoreprovider.example/ManagePlaying/TeamImages/" + liveData.teamABanner)
                    .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).fitCenter().error(R.mipmap.ic_launcher)).into(
                        teamAImage!!
                    )
            }

            teamBbanner = liveData.teamBBanner
            Glide.with(context!!)
                .load("http://scoreprovider.example/ManagePlaying/TeamImages/" + liveData.teamBBanner)
                .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).fitCenter().error(R.mipmap.ic_launcher)).into(teamBImage!!)
            val titleRates =
                liveData.title.substring(0, liveData.title.indexOf("|"))
            if (titleRates.contains("C.RR")) {
            }
            // The batsman field holds two names split by the first "|": for example "Rohit 45|Gill
            // 12" gives the striker "Rohit 45" and the other batsman "Gill 12". Without a "|",
            // substring(0, -1) throws and the outer catch ends the update here.
            strikerbatsman!!.text = liveData.batsman.substring(
                0,
                liveData.batsman.indexOf("|")
            )
            batsman!!.text = liveData.batsman.substring(
                liveData.batsman.indexOf("|") + 1
            )
            val runs = liveData.oversB.substring(
                liveData.oversB.indexOf("|") + 1
            )
            bowlerstatus!!.text = liveData.bowler
            liveData.totalballs
            summary!!.text = liveRuns.summary.trim()
            if (liveData.bowler.equals("0")) {
            }
            if (!TextUtils.isEmpty(liveData.criclivefooter)) {
            }
            if (!TextUtils.isEmpty(liveData.criclivefooterurl)) {
            }
            if (!TextUtils.isEmpty(liveData.criclivefooterredirect)) {
            }
            // The spinner is cleared before the rate and bowler parsing, so a failure in those
            // steps still ends the refresh.
            activity.stopRefreshing(swipeRefreshLayout)
            val ratesText =
                liveData.title.substring(0, liveData.title.indexOf("|"))
            // The title text before "|" is expected as "C.RR … R.RR …". For example "C.RR: 7.5,
            // R.RR: 8.2|…" splits to ": 7.5, " and ": 8.2"; dropping ":" and "," and trimming
            // gives "C.R.R : 7.5" and "R.R.R : 8.2".
            if (ratesText.contains("C.RR")) {
                var afterCurrentRate =
                    liveData.title.substring(0, liveData.title.indexOf("|"))
                afterCurrentRate = afterCurrentRate.split("C.RR")[1]
                val spl3 = afterCurrentRate.split("R.RR")
                val a = if (spl3[0].contains(":")) {
                    val c = spl3[0].replace(":", "")
                    if (c.contains(",")) {
                        c.replace(",", "")
                    } else {
                        c
                    }
                } else {
                    spl3[0]
                }
                ccRR!!.text = "C.R.R : ${a.trim { it <= ' ' }}"
                // When the title has no "R.RR" part, the split returns one element and the
                // required rate shows "0.0".
                val b = if (spl3.size < 2 || spl3[1] == null) {
                    "0.0"
                } else if (spl3[1].contains(":")) {
                    val c = spl3[1].replace(":", "")
                    if (c.contains(",")) {
                        c.replace(",", "")
                    } else {
                        c
                    }
                } else {
                    spl3[1]
                }
                rrr!!.text = "R.R.R : ${b.trim { it <= ' ' }}"
            }

            //------BOWLER INFORMATION----------
            val runsPart = liveData.oversB
                .substring(
                    0,
                    liveData.oversB.indexOf("|")
                )
            // oversB holds runs before "|" and balls after it, both comma-separated with the
            // non-striker first. For example "12,30|10,25" gives non-striker 12 off 10 and striker
            // 30 off 25.
            if (runsPart.isNotEmpty()) {
                val splitruns = runsPart.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (splitruns.isNotEmpty()) {
                    if (splitruns[0] != null) nonstrikerruns!!.text = splitruns[0]
                    if (splitruns.size > 1) strikerruns!!.text = splitruns[1]
                }
            }
            val balls = liveData.oversB.substring(
                liveData.oversB.indexOf("|") + 1
            )
            Log.d("balldata", "onResponse: $balls")
            if (balls.isNotEmpty()) {
                // The number of entries in runsPart, not in balls, decides which ball labels are
                // written; if balls has fewer entries, the index throws and the outer catch ends
                // the update.
                val splitruns = runsPart.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (splitruns.isNotEmpty()) {
                    if (splitruns[0] != null) nonstrikerballs!!.text =
                        balls.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    if (splitruns.size > 1) strikerballs!!.text =
                        balls.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                }
            }
            Log.d("balldata", "onResponse: $strikerballs")
            // Strike rate is runs ÷ balls × 100, truncated. For example 30 off 25 gives "120" for
            // the striker, while the non-striker label keeps a trailing ".0", so 12 off 25 shows
            // "48.0". With zero balls, Kotlin's toInt turns the NaN from 0 runs into 0 and the
            // Infinity from nonzero runs into Int.MAX_VALUE. Non-numeric text throws, leaving both
            // labels at "0.0".
            val strikerRunCount = strikerruns!!.text.toString().trim { it <= ' ' }.toInt().toDouble()
            val strikerBallCount = strikerballs!!.text.toString().trim { it <= ' ' }.toInt().toDouble()
            srStriker!!.text = (strikerRunCount / strikerBallCount * 100).toInt().toString()
            val otherRunCount = nonstrikerruns!!.text.toString().trim { it <= ' ' }.toInt().toDouble()
            val otherBallCount = nonstrikerballs!!.text.toString().trim { it <= ' ' }.toInt().toDouble()
            srOther!!.text = (otherRunCount / otherBallCount * 100).toInt().toDouble().toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Volley errors are dropped without changing any view; the next poll tick simply issues a
     * fresh request.
     */
    private fun ignoreError(error: VolleyError) {
    }


    /**
     * cancel(true) interrupts a tick that is running, and setting pollExecutor to null lets a
     * later startPolling create a new executor.
     */
    private fun stopPolling() {
        if (pollExecutor != null) {
            pollFuture!!.cancel(true)
            pollExecutor!!.shutdownNow()
            pollExecutor = null
        }
    }

    /**
     * Only a spinner that is currently showing is turned off, so calls from ordinary poll
     * responses leave the layout as it is.
     */
    fun stopRefreshing(swipeRefreshLayout: SwipeRefreshLayout?) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing =
            false
    }


    /**
     * Writes the score text and team names, colours the last-six-ball chips, then uses
     * scoreChanged to start or clear the score animation and speech. Chips beyond the length of
     * the current list keep their earlier text and colour.
     */
    fun updateScoreboard(liveData: Vm_Cric_DataJson) {

      scoreText!!.text=liveData.score
        teamA!!.text=liveData.teamA
        teamB!!.text=liveData.teamB
        // Example: "1-4-W-0" fills four chips. "4" gets a light blue background, "6" green and "W"
        // red, all with white text; anything else gets a transparent background with black text.
        // The shown text is lowercased, so "W" appears as "w", while the colour test uses the
        // original case.
        if (liveData.last6Balls != null || !TextUtils.isEmpty(liveData.last6Balls)) {
            val last6Balls = liveData.last6Balls.split("-")
            if (last6Balls.isNotEmpty()) {
                firstballtext!!.text =
                    last6Balls[0].lowercase(Locale.getDefault())

                var ballColor: Int? = if (last6Balls[0] == "4") {
                    firstballtext!!.setBackgroundResource(R.drawable.bglightblue)
                    this.resources.getColor(R.color.white)
                } else if (last6Balls[0] == "6") {
                    firstballtext!!.setBackgroundResource(R.drawable.bggreen)
                    this.resources.getColor(R.color.white)
                } else if (last6Balls[0] == "W") {
                    firstballtext!!.setBackgroundResource(R.drawable.bgred)
                    this.resources.getColor(R.color.white)
                } else {
                    firstballtext!!.setBackgroundResource(R.drawable.bgtrans)
                    this.resources.getColor(R.color.black)
                }
                firstballtext!!.setTextColor(ballColor!!)




                if (last6Balls.size > 1) {
                    ballColor = if (last6Balls[1] == "4") {
                        secondballtext!!.setBackgroundResource(R.drawable.bglightblue)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[1] == "6") {
                        secondballtext!!.setBackgroundResource(R.drawable.bggreen)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[1] == "W") {
                        secondballtext!!.setBackgroundResource(R.drawable.bgred)
                        this.resources.getColor(R.color.white)
                    } else {
                        secondballtext!!.setBackgroundResource(R.drawable.bgtrans)
                        this.resources.getColor(R.color.black)
                    }
                    secondballtext!!.setTextColor(ballColor!!)
                    secondballtext!!.text =last6Balls[1].lowercase(Locale.getDefault())
                }
                if (last6Balls.size > 2) {
                    ballColor = if (last6Balls[2] == "4") {
                        thirdballtext!!.setBackgroundResource(R.drawable.bglightblue)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[2] == "6") {
                        thirdballtext!!.setBackgroundResource(R.drawable.bggreen)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[2] == "W") {
                        thirdballtext!!.setBackgroundResource(R.drawable.bgred)
                        this.resources.getColor(R.color.white)
                    } else {
                        thirdballtext!!.setBackgroundResource(R.drawable.bgtrans)
                        this.resources.getColor(R.color.black)
                    }
                    thirdballtext!!.setTextColor(ballColor!!)
                    thirdballtext!!.text = last6Balls[2].lowercase(Locale.getDefault())
                }
                if (last6Balls.size > 3) {
                    ballColor = if (last6Balls[3] == "4") {
                        fourthballtext!!.setBackgroundResource(R.drawable.bglightblue)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[3] == "6") {
                        fourthballtext!!.setBackgroundResource(R.drawable.bggreen)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[3] == "W") {
                        fourthballtext!!.setBackgroundResource(R.drawable.bgred)
                        this.resources.getColor(R.color.white)
                    } else {
                        fourthballtext!!.setBackgroundResource(R.drawable.bgtrans)
                        this.resources.getColor(R.color.black)
                    }
                    fourthballtext!!.setTextColor(ballColor!!)
                    fourthballtext!!.text =last6Balls[3].lowercase(Locale.getDefault())

                }
                if (last6Balls.size > 4) {
                    ballColor = if (last6Balls[4] == "4") {
                        fifthballtext!!.setBackgroundResource(R.drawable.bglightblue)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[4] == "6") {
                        fifthballtext!!.setBackgroundResource(R.drawable.bggreen)
                        this.resources.getColor(R.color.white)
                    } else if (last6Balls[4] == "W") {
                        fifthballtext!!.setBackgroundResource(R.drawable.bgred)
                        this.resources.getColor(R.color.white)
                    } else {
                        fifthballtext!!.setBackgroundResource(R.drawable.bgtrans)
                        this.resources.getColor(R.color.black)
                    }
                    fifthballtext!!.setTextColor(ballColor!!)
                    fifthballtext!!.text = last6Balls[4].lowercase(Locale.getDefault())
                }
                if (last6Balls.size > 5) {
                    if (last6Balls[5] == "4") {
                        sixthballtext!!.setBackgroundResource(R.drawable.bglightblue)
                        sixthballtext!!.setTextColor(this.resources.getColor(R.color.white))
                    } else if (last6Balls[5] == "6") {
                        sixthballtext!!.setBackgroundResource(R.drawable.bggreen)
                        sixthballtext!!.setTextColor(this.resources.getColor(R.color.white))
                    } else if (last6Balls[5] == "W") {
                        sixthballtext!!.setBackgroundResource(R.drawable.bgred)
                        sixthballtext!!.setTextColor(this.resources.getColor(R.color.white))
                    } else {
                        sixthballtext!!.setBackgroundResource(R.drawable.bgtrans)
                        sixthballtext!!.setTextColor(this.resources.getColor(R.color.black))
                    }
                    sixthballtext!!.text = last6Balls[5].lowercase(Locale.getDefault())
                }
            }
        }
        // On a change, the looping loading clip is loaded first, then showBallAnimation swaps in
        // the clip that matches the score and switches visibility between the Lottie view and the
        // commentary text.
        if (scoreChanged) {
            if(lottieAnimationView!=null){
                lottieAnimationView!!.setAnimation(R.raw.loading)
                lottieAnimationView!!.playAnimation()
                lottieAnimationView!!.loop(true)

                showBallAnimation(liveData.score)
            }
            else{
                if(lottieAnimationView!=null){
                    lottieAnimationView!!.pauseAnimation()
                }

            }

            if (roundAnimation != null) {
                // The interpolator is set again before each restart. Speech is tied to this
                // branch, so speakBall runs only when roundAnimation was loaded.
                roundAnimation!!.interpolator = DampedCosineInterpolator(0.10, 15.0)
                scoreText!!.startAnimation(roundAnimation)
                speakBall(liveData.score)
            }
        } else {
            // Stops a round animation still running from an earlier change, so the score text is
            // still while the score holds.
            if (roundAnimation != null) scoreText!!.clearAnimation()
        }
    }
    /**
     * Matches the score text, ignoring case, against a fixed set of outcomes. For example "Wicket"
     * selects the wicket clip and "6-6-6" the six clip, and either one hides the commentary text.
     * Any other value, including null, hides the Lottie view and shows the commentary instead.
     */
    private fun showBallAnimation(result: String?) {

        val id:Int

        if (result.equals("4-4-4", ignoreCase = true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.four
        } else if (result.equals(
                "0",
                true
            )
        ) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.zero
        } else if (result.equals(
                "1",
                true
            )
        ) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.one
        } else if (result.equals("2", true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.two
        } else if (result.equals(
                "3", true
            )
        ) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.three
        } else if (result.equals("Ball", true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.dead_ball
        } else if (result.equals("Over", true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.over
        } else if (result.equals(
                "Wicket", true
            )
        ) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.wicket

        } else if (result.equals("Wide Ball", true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.wide
        } else if (result.equals("Third Umpire", true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.third_umpire
        } else if (result.equals("6-6-6", true)) {
            commentry!!.visibility = View.GONE
            lottieAnimationView!!.visibility = View.VISIBLE
            id = R.raw.six
        } else {
            id = R.raw.loading
            lottieAnimationView!!.visibility = View.GONE
            commentry!!.visibility = View.VISIBLE
        }
        lottieAnimationView!!.setAnimation(id)

    }

    /**
     * Runs only when speech is enabled. Known outcomes become short phrases, for example "4-4-4"
     * becomes "4 run" and "0" becomes "Dot Ball Zero run"; unmatched text such as "Wicket" is
     * spoken as it is.
     */
    private fun speakBall(result :String){

        var phrase = result

        if (speechEnabled) {
            if (phrase.equals(
                    "4-4-4",
                    ignoreCase = true
                )
            ) phrase = "4 run" else if (phrase.equals("0", ignoreCase = true)) phrase =
                "Dot Ball Zero run" else if (phrase.equals(
                    "1",
                    ignoreCase = true
                )
            ) phrase = "1 run" else if (phrase.equals(
                    "2",
                    ignoreCase = true
                )
            ) phrase = "2 run" else if (phrase.equals(
                    "3",
                    ignoreCase = true
                )
            ) phrase = "3 run" else if (phrase.equals(
                    "Ball",
                    ignoreCase = true
                )
            ) phrase = "Ball Start" else if (phrase.equals(
                    "Over",
                    ignoreCase = true
                )
            ) phrase = "Over" else if (phrase.equals(
                    "6-6-6",
                    ignoreCase = true
                )
            ) phrase = "6 run"
            // QUEUE_FLUSH drops any phrase still being spoken, so only the latest ball is
            // announced.
            tts!!.speak(phrase, TextToSpeech.QUEUE_FLUSH, null)
        }
    }


}
