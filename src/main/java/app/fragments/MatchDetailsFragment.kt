/*
 * Shows the details of one match. onCreateView binds the text and image views, reads the match id
 * from the host activity's intent and calls fetchMatchInfo. fetchMatchInfo posts a GraphQL query
 * through Volley on a new queue, and its success callback passes the JSON to bindMatchInfo, which
 * maps it with Gson and fills the views. The views are lateinit fields set in onCreateView, so
 * they must be bound before the fetch starts. formatDate and formatTime turn the millisecond
 * timestamp into the UTC calendar day and the UTC clock time.
 */
package app.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_matchinfo.Match_info_Response
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MatchDetailsFragment : Fragment() {

    /**
     * All of these are assigned once in onCreateView before fetchMatchInfo runs, and bindMatchInfo
     * later writes into them from the Volley callback.
     */
    private lateinit var matchOrderView: TextView
    private lateinit var venueView: TextView
    private lateinit var dateView: TextView
    private lateinit var timeView: TextView
    private lateinit var seriesNameView: TextView
    private lateinit var highestScoreView: TextView
    private lateinit var paceWicketView: TextView
    private lateinit var spinWicketView: TextView
    private lateinit var avgScoreView: TextView
    private lateinit var stadiumImageView: ImageView
    private lateinit var matchId: String

    @SuppressLint("SetTextI18n")
    private fun fetchMatchInfo(matchId: String) {
        val queue = Volley.newRequestQueue(requireContext())
        // matchId is pasted straight into the query text. bindMatchInfo reads only some of the
        // requested fields, for example not umpires or toss.
        val query = """query{
getMatchInfo(matchID : "$matchId"){
seriesName
  date
  matchInfoType
  
  matchOrder
  venue
  venueID
  thirdUmpire
  umpires
  homeTeamName
  awayTeamName
  toss

  venueDetails{
    avgFirstInningScore
    paceWicketPercent
    highestScoreChased
    spinWicketPercent
  }
  }
}"""

        // The body is a single "query" key holding the GraphQL text.
        val jsonRequest = JSONObject().apply {
            put("query", query)
        }

        // Each fetch uses its own queue, and both callbacks stop that queue once the single
        // response or error has arrived.
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            jsonRequest,
            { response ->
                queue.stop()
                bindMatchInfo(response)
            },
            { error ->
                queue.stop()
                onMatchInfoError(error)
            }
        )

        queue.add(request)
    }
    @SuppressLint("SetTextI18n")
    private fun bindMatchInfo(json: JSONObject) {
        try {
            // The JSONObject is turned back into a string so Gson can map it. The nested path
            // data.getMatchInfo follows the shape of the response.
            val matchInfo = Gson().fromJson(json.toString(), Match_info_Response::class.java)
            matchOrderView.text = matchInfo.data.getMatchInfo.matchOrder
            venueView.text = matchInfo.data.getMatchInfo.venue
            dateView.text = formatDate(matchInfo.data.getMatchInfo.date)
            timeView.text = formatTime(matchInfo.data.getMatchInfo.date) + " (UTC)"

            // Each venue statistic is written only when it is neither empty nor the literal text
            // "null". Otherwise the view keeps whatever text it already has, such as text from the
            // layout.
            if(!matchInfo.data.getMatchInfo.venueDetails.avgFirstInningScore.equals("")&&!matchInfo.data.getMatchInfo.venueDetails.avgFirstInningScore.equals("null")){
                avgScoreView.text = matchInfo.data.getMatchInfo.venueDetails.avgFirstInningScore
            }
            seriesNameView.text = matchInfo.data.getMatchInfo.seriesName
            if(!matchInfo.data.getMatchInfo.venueDetails.highestScoreChased.equals("")&&!matchInfo.data.getMatchInfo.venueDetails.highestScoreChased.equals("null")){
                highestScoreView.text = matchInfo.data.getMatchInfo.venueDetails.highestScoreChased
            }
            if(!matchInfo.data.getMatchInfo.venueDetails.paceWicketPercent.equals("")&&!matchInfo.data.getMatchInfo.venueDetails.paceWicketPercent.equals("null")){
                // The pace and spin values get " %" appended, so "40" is shown as "40 %".
                paceWicketView.text = matchInfo.data.getMatchInfo.venueDetails.paceWicketPercent + " %"
            }
            if(!matchInfo.data.getMatchInfo.venueDetails.spinWicketPercent.equals("")&&!matchInfo.data.getMatchInfo.venueDetails.spinWicketPercent.equals("null")){
                spinWicketView.text = matchInfo.data.getMatchInfo.venueDetails.spinWicketPercent + " %"
            }
            // Load stadium image, falling back to the stadium drawable
            Glide.with(requireActivity())
                .load("https://images.cricket.com/stadiums/${matchInfo.data.getMatchInfo.venueID}_actionshot_safari.jpg")
                .apply(RequestOptions().placeholder(R.drawable.stadium).centerCrop().error(R.drawable.stadium))
                .into(stadiumImageView)

        } catch (e: Exception) {
            // Any exception stops binding at that point, while views that were already set keep
            // their new text. A non-numeric date, for example, makes toLong in formatDate throw
            // before that method's own try, so the fields after dateView are left unset.
            e.printStackTrace()
        }
    }
    private fun onMatchInfoError(error: VolleyError) {
    }

    private fun formatDate(timestamp: String): String {
        // The timestamp is treated as milliseconds since the epoch.
        val ts = timestamp.toLong()
        val utcSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val dateStrUtc = utcSdf.format(Date(ts)) // yyyy-MM-dd in UTC

        val istSdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        }

        return try {
            // The UTC day string is parsed as midnight in Kolkata and then formatted in Kolkata,
            // so the UTC day comes back unchanged, only reordered to day-month-year. An instant
            // late in the UTC day therefore still shows the UTC day, even when Kolkata has already
            // reached the next day.
            val istMillis = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }.parse(dateStrUtc).time
            istSdf.format(Date(istMillis))
        } catch (e: Exception) {
            // If the parse fails, the view shows "-".
            e.printStackTrace(); "-"
        }
    }

    private fun formatTime(timestamp: String): String {
        val ts = timestamp.toLong()
        // h:mm → 12-hour (no leading zero), a → AM/PM
        val utcTimeSdf = SimpleDateFormat("h:mm a", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val timeStrUtc = utcTimeSdf.format(Date(ts)) // e.g. "9:06 AM"
        // The zone is changed after the UTC string has been produced, so the parse on the next
        // lines runs in Kolkata.
        utcTimeSdf.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        // parsing and formatting in the same zone keeps the UTC clock time
        val istTimeSdf = SimpleDateFormat("h:mm a", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        }
        return try {
            // Worked example: "9:06 AM" is parsed in Kolkata and formatted in Kolkata, giving
            // "9:06 AM" again. This matches the " (UTC)" suffix that bindMatchInfo adds.
            val millisUtc = utcTimeSdf.parse(timeStrUtc).time
            istTimeSdf.format(Date(millisUtc))
        } catch (e: Exception) {
            e.printStackTrace(); "-"
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root =  inflater.inflate(R.layout.fragment_match_details, container, false)

        matchOrderView = root.findViewById(R.id.matchOrder)
        venueView = root.findViewById(R.id.venue)
        dateView = root.findViewById(R.id.date)
        timeView = root.findViewById(R.id.time)
        seriesNameView = root.findViewById(R.id.seriesName)
        highestScoreView = root.findViewById(R.id.highestsc)
        paceWicketView = root.findViewById(R.id.wicketoper)
        spinWicketView = root.findViewById(R.id.spinwickper)
        avgScoreView = root.findViewById(R.id.avgscore)
        stadiumImageView = root.findViewById(R.id.stadimage)

         // If the extra is missing, getStringExtra returns null, and Kotlin's toString turns that
         // into the text "null", which is still sent as the id.
         matchId = requireActivity().intent.getStringExtra("matchid").toString()
        // The fetch starts every time the view is created, so recreating the view sends a new
        // request.
        fetchMatchInfo(matchId)




        return root
    }
}
