/*
 * Builds one swipeable card per match for a ViewPager. instantiateItem inflates a card, fills it
 * from the list item, picks a status from the result field and the embedded JSON, and adds the
 * card to the container; destroyItem removes it. The card view itself serves as the page key.
 * setMatches swaps the list and triggers a rebuild. A tap checks the network, requests an
 * interstitial, and opens the live-line screen only from the ad manager's callback.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_Line
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_MainData
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_MainRunData
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class LiveMatchPagerAdapter(
    context: Activity,
    liveMatches: ArrayList<Vm_Cric_AllMatch>
) : PagerAdapter() {

    private val activity = context
    /**
     * A var because setMatches swaps in a new list; getCount and instantiateItem read whichever
     * list is held at call time.
     */
    private var matches = liveMatches

    /**
     * Computed once, when the adapter is built, from the device clock and default time zone; an
     * adapter kept past midnight still holds the earlier day.
     */
    private val currentDate =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

    /* ================= PAGER CORE ================= */

    override fun getCount(): Int = matches.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // attachToRoot is false because the view is added to the container by hand at the end;
        // attaching here as well would give it a parent twice and throw.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_matches_liveline, container, false)

        /* ---------- Views ---------- */

        val leftTeamImg = view.findViewById<ImageView>(R.id.leftSideTeamImg)
        val rightTeamImg = view.findViewById<ImageView>(R.id.rightSideTeamImg)

        val liveTxt = view.findViewById<TextView>(R.id.liveTxt)

        val teamAOvers = view.findViewById<TextView>(R.id.overs)
        val teamBOvers = view.findViewById<TextView>(R.id.oversb)

        val teamAScore = view.findViewById<TextView>(R.id.scorea)
        val teamBScore = view.findViewById<TextView>(R.id.scoreb)

        val leftTeamName = view.findViewById<TextView>(R.id.txtLeftSideTeam)
        val rightTeamName = view.findViewById<TextView>(R.id.txtRightSideTeam)

        val matchTime = view.findViewById<TextView>(R.id.txtTime)
        val seriesName = view.findViewById<TextView>(R.id.txtTitle)

        val card = view.findViewById<CardView>(R.id.maindata)

        /* ---------- Data Binding ---------- */

        val match = matches[position]

        val jsonParser = Gson()
        // Null when jsondata is empty, which leaves the card Upcoming with no scores. Malformed
        // non-empty JSON makes Gson throw, and nothing in this method catches it.
        val mData: Vm_Cric_MainData? =
            if (match.jsondata.isNotEmpty())
                jsonParser.fromJson(match.jsondata, Vm_Cric_MainData::class.java)
            else null

        // A first pass only; names from the live JSON overwrite these when present.
        leftTeamName.text = match.teama
        rightTeamName.text = match.teamb

        // The launcher icon shows while loading and on failure; banners from the live JSON may
        // later replace either logo.
        Glide.with(activity)
            .load("http://cricnet.co.in/ManagePlaying/TeamImages/${match.teamaimage}")
            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher))
            .into(leftTeamImg)

        Glide.with(activity)
            .load("http://cricnet.co.in/ManagePlaying/TeamImages/${match.teambimage}")
            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher))
            .into(rightTeamImg)

        /* ---------- Status Logic ---------- */

        when {
            // FINISHED
            match.result.trim().isNotEmpty() -> {
                // Any non-blank result marks the match finished: white label, all score and over
                // views hidden, and no background tint set on this path.
                liveTxt.visibility = View.VISIBLE
                liveTxt.text = "finished"
                liveTxt.setTextColor(Color.parseColor("#ffffff"))

                teamAOvers.visibility = View.GONE
                teamBOvers.visibility = View.GONE
                teamAScore.visibility = View.GONE
                teamBScore.visibility = View.GONE
            }

            else -> {

                // Every unfinished card starts as Upcoming; only the bowler test below changes it
                // to Live.
                liveTxt.text =
                    if (currentDate == match.matchdate.trim())
                        "Upcoming"
                    else
                        "Upcoming"

                teamAScore.visibility = View.GONE
                teamBScore.visibility = View.GONE
                teamAOvers.visibility = View.GONE
                teamBOvers.visibility = View.GONE

                if (mData != null && match.jsondata.isNotEmpty()) {

                    val dataJson = mData.jsondata

                    jsonParser.fromJson(
                        match.jsonruns,
                        Vm_Cric_MainRunData::class.java
                    )?.jsonruns

                    // A bowler of exactly "0" keeps the card Upcoming; any other value, even an
                    // empty string, makes it Live. For example, "12" shows both scores and team
                    // A's overs.
                    if (dataJson.bowler != "0") {
                        liveTxt.text = "Live"
                        teamAScore.visibility = View.VISIBLE
                        teamBScore.visibility = View.VISIBLE
                        teamAOvers.visibility = View.VISIBLE
                        teamBOvers.visibility = View.GONE
                    }

                    teamAScore.text = dataJson.wicketA
                    teamBScore.text = dataJson.wicketB

                    teamAOvers.text = "Overs (${dataJson.oversA.trim()})"
                    teamBOvers.text = "Overs (${dataJson.oversB.trim()})"

                    leftTeamName.text = dataJson.teamA
                    rightTeamName.text = dataJson.teamB

                    // Each banner replaces its logo only when non-null; a null banner keeps the
                    // earlier image.
                    dataJson.teamABanner?.let {
                        Glide.with(activity)
                            .load("http://cricnet.co.in/ManagePlaying/TeamImages/$it")
                            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher))
                            .into(leftTeamImg)
                    }

                    dataJson.teamBBanner?.let {
                        Glide.with(activity)
                            .load("http://cricnet.co.in/ManagePlaying/TeamImages/$it")
                            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher))
                            .into(rightTeamImg)
                    }
                }

                // The tint is chosen by reading the label back, so it depends on the exact strings
                // "Live" and "Upcoming"; "finished" never reaches here.
                when (liveTxt.text.toString()) {
                    "Live" -> {
                        liveTxt.backgroundTintList =
                            activity.resources.getColorStateList(R.color.red)
                        liveTxt.setTextColor(
                            activity.resources.getColorStateList(R.color.white)
                        )
                    }

                    "Upcoming" -> {
                        liveTxt.backgroundTintList =
                            activity.resources.getColorStateList(R.color.orange)
                        liveTxt.setTextColor(
                            activity.resources.getColorStateList(R.color.white)
                        )
                    }
                }
            }
        }

        seriesName.text = match.title
        matchTime.text = match.matchtime

        /* ---------- Interstitial on Card Click ---------- */

        card.setOnClickListener {
            // The listener captures this page's match, so each card opens its own match.
            onItemClick(match , it)
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages already made are rebuilt on notifyDataSetChanged, so a refreshed list shows on them.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /* ================= UPDATE LIST ================= */

    fun setMatches(dataMatches: ArrayList<Vm_Cric_AllMatch>) {
        // The notify call makes the pager reread getCount and rebuild its pages against the new
        // list.
        this.matches = dataMatches
        notifyDataSetChanged()
    }

    /* ================= CLICK LOGIC ================= */

    private fun onItemClick(item: Vm_Cric_AllMatch, view: View) {

        // Offline taps only show a toast; no ad is requested.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Navigation runs inside the callback, so the screen opens only when the ad manager
            // calls back; the Boolean it passes arrives as adShown.
            InterstitialAdManager.requestAd(activity) {
                openLiveLine(item, it)
            }
        } else {
            Toast.makeText(
                activity,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openLiveLine(item: Vm_Cric_AllMatch, adShown: Boolean) {
        val intent = Intent(activity, Activity_Live_Line::class.java)
        // The extra key here is "MatchID" with capitals, whereas the series adapters use
        // "matchid".
        intent.putExtra("MatchID", item.matchid)
        activity.startActivity(intent)
    }
}
