/*
 * Shows one match's scorecard as a header for two teams over a two-page ViewPager, filled from a
 * single GraphQL POST. onCreateView binds the views, reads the "matchid" extra from the host
 * activity's intent, and ties tab clicks and page swipes to one highlight scheme. It then calls
 * loadScoreCard. That method parses the reply with Gson into Response_Scoreboard. Innings entry 0
 * fills the team1 views and entry 1 fills the team2 views, and each innings' batting list goes to
 * a static method on TeamAFragment or TeamBFragment. Whether fullScoreCard is null decides which
 * of nodata and mainlin is shown.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.InningsPagerAdapter
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard.BattingItem
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard.Response_Scoreboard
import com.google.gson.Gson
import org.json.JSONObject

class SeriesScoreFragment : Fragment() {
    private lateinit var viewPager: ViewPager
    private lateinit var team1Tab: TextView
    private lateinit var team2Tab: TextView
    /**
     * Declared nullable, but the assignment in onCreateView calls toString() on the extra, so a
     * missing extra becomes the text "null" rather than null.
     */
    private var matchId: String? = null
    private lateinit var team1name: TextView
    private lateinit var team2score: TextView
    private lateinit var team2name: TextView
    private lateinit var team1score: TextView
    private lateinit var team1over: TextView
    private lateinit var team2over: TextView
    private lateinit var nodata: LinearLayout
    private lateinit var mainlin: LinearLayout
    private lateinit var team1image: ImageView
    private lateinit var team2image: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_sersie_score, container, false)

        team2Tab = view.findViewById(R.id.team2)


        nodata = view.findViewById(R.id.nodata)
        mainlin = view.findViewById(R.id.mainlin)

        team1Tab = view.findViewById(R.id.team1)
        team2name = view.findViewById(R.id.team2name)
        team2score = view.findViewById(R.id.team2score)
        team2over = view.findViewById(R.id.team2over)
        team2image = view.findViewById(R.id.team2image)
        team1name = view.findViewById(R.id.team1name)
        team1score = view.findViewById(R.id.team1score)
        team1over = view.findViewById(R.id.team1over)
        team1image = view.findViewById(R.id.team1image)
        viewPager = view.findViewById(R.id.viewPager)

        // Because of toString() this value is never null, so the let at the end of onCreateView
        // always calls loadScoreCard.
        matchId = requireActivity().intent.getStringExtra("matchid").toString()

        // Tab clicks only change the page. The highlight then changes in onPageSelected, which
        // ViewPager calls when currentItem moves to a different page.
        team2Tab.setOnClickListener {
            viewPager.currentItem =1
        }

        team1Tab.setOnClickListener {
            viewPager.currentItem =0
        }

        // Initialize the ViewPager adapter
        viewPager.adapter = InningsPagerAdapter(childFragmentManager)

        // The listener is added after this point, and it is not called for the starting page. So
        // the page-0 highlight is set by hand here and must match the 0 branch of onPageSelected.
        viewPager.currentItem =0
        team1Tab.setBackgroundResource(R.drawable.bglightblue)
        team1Tab.setTextColor(resources.getColorStateList(R.color.black))

        team2Tab.setBackgroundResource(R.drawable.bgtrans)
        team2Tab.setTextColor(resources.getColorStateList(R.color.blue))

        // Set up a listener to handle swipe events
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The interface requires this method; scroll progress has no visual effect.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The selected page's tab gets bglightblue with black text and the other tab gets
            // bgtrans with blue text. A position other than 0 or 1 leaves both tabs unchanged.
            override fun onPageSelected(position: Int) {
                // Handle page selection
                when (position) {
                    0 -> {
                        team1Tab.setBackgroundResource(R.drawable.bglightblue)
                        team1Tab.setTextColor(resources.getColorStateList(R.color.black))

                        team2Tab.setBackgroundResource(R.drawable.bgtrans)
                        team2Tab.setTextColor(resources.getColorStateList(R.color.blue))
                    }

                    1 -> {

                        team2Tab.setBackgroundResource(R.drawable.bglightblue)
                        team2Tab.setTextColor(resources.getColorStateList(R.color.black))
                        team1Tab.setBackgroundResource(R.drawable.bgtrans)
                        team1Tab.setTextColor(resources.getColorStateList(R.color.blue))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })



        matchId?.let { loadScoreCard(it) }

        return view
    }


    /**
     * Runs each time the view is created. It POSTs a scorecard query for matchId and fills the
     * header and both batting pages from the reply, after onCreateView has already returned the
     * view.
     */
    private fun loadScoreCard(matchId: String) {
        // Each call builds a new Volley request queue from the fragment's context, stopped once
        // its request is answered.
        val queue: com.android.volley.RequestQueue =
            Volley.newRequestQueue((requireContext()))

        // GraphQL query for the innings scorecards of the match
        val cricketApiQuery: String = "query{\n" +
                "  getScoreCard(matchID: \"" + matchId + "\"){\n" +
                "  \n" +
                "  fullScoreCard{\n" +
                "    battingTeamName\n" +
                "    battingTeamShortName\n" +
                "    battingTeamID\n" +
                "    total{\n" +
                "      overs\n" +
                "      runsScored\n" +
                "      wickets\n" +
                "    \n" +
                "      runRate\n" +
                "    }\n" +
                "    batting{\n" +
                "      playerName\n" +
                "      playerMatchSixes\n" +
                "      playerMatchBalls\n" +
                "      playerMatchRuns\n" +
                "      playerBattingNumber\n" +
                "      playerMatchFours\n" +
                "      playerHowOut\n" +
                "      playerID\n" +
                "      playerMatchStrikeRate\n" +
                "      isCaptain      \n" +
                "    }\n" +
                "    \n" +
                "    runsScored\n" +
                "  }\n" +
                "  }\n" +
                "}"

        // The body is the JSON object {"query": ...}. org.json escapes the query's quotes and
        // newlines when it serializes the object.
        val jsonObject = JSONObject()
        jsonObject.put("query", cricketApiQuery)
        // Volley calls both listeners on the main thread, so the success listener can touch the
        // views directly. The error listener only stops the queue, so the layout keeps its
        // inflated visibility and text.
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            jsonObject,
            { response ->
                queue.stop()
                // Any exception in parsing or in reading a missing nested field is only printed.
                // The views keep whatever state they had when the exception was thrown.
                try {

                    // The JSONObject is turned back into text so that Gson can map it onto the
                    // Response_Scoreboard classes.
                    val data = Gson().fromJson(
                        response.toString(),
                        Response_Scoreboard::class.java
                    )

                    // A null fullScoreCard shows the no-data layout. Otherwise entry 0 fills the
                    // team1 views and entry 1, when there is one, fills the team2 views.
                    if (data.data.getScoreCard.fullScoreCard == null) {
                        // The match has no scorecard yet, so the whole header and pager area is
                        // hidden in favour of the empty-state layout.
                        nodata.visibility = View.VISIBLE
                        mainlin.visibility = View.GONE
                    } else {
                        nodata.visibility = View.GONE
                        mainlin.visibility = View.VISIBLE
                        // A match still in its first innings has one entry: the team2 views keep
                        // their text and the second batting page shows its empty state.
                        if (data.data.getScoreCard.fullScoreCard.size > 1) {
                            team2name.text = data.data.getScoreCard.fullScoreCard[1].battingTeamShortName
                            team2Tab.text = data.data.getScoreCard.fullScoreCard[1].battingTeamShortName
                            // Overs are shown in parentheses: an overs value of 19.4 becomes
                            // "(19.4)".
                            team2over.text = "(" + data.data.getScoreCard.fullScoreCard[1].total.overs + ")"
                            // The score is shown as runs over wickets: runsScored 156 with wickets
                            // 7 becomes "156/7".
                            team2score.text =
                                data.data.getScoreCard.fullScoreCard[1].total.runsScored.toString() + "/" + data.data.getScoreCard.fullScoreCard[1].total.wickets
                            // Glide.with(this) ties the flag load to this fragment's lifecycle.
                            // The flag URL is built from battingTeamID, and rawflag is shown while
                            // loading and again if the load fails.
                            Glide.with(this)
                                .load("https://images.cricket.com/teams/${data.data.getScoreCard.fullScoreCard[1].battingTeamID}_flag_safari.png")
                                .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
                                .into(team2image)
                        }


                        // Entry 0 is read without a size check. A non-null but empty fullScoreCard
                        // throws here, and the catch below handles it.
                        Glide.with(this)
                            .load("https://images.cricket.com/teams/${data.data.getScoreCard.fullScoreCard[0].battingTeamID}_flag_safari.png")
                            .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
                            .into(team1image)
                        team1name.text = data.data.getScoreCard.fullScoreCard[0].battingTeamShortName
                        team1Tab.text = data.data.getScoreCard.fullScoreCard[0].battingTeamShortName
                        // Uses the same "(overs)" and "runs/wickets" formats as the team2 header
                        // above.
                        team1over.text = "(" + data.data.getScoreCard.fullScoreCard[0].total.overs + ")"
                        team1score.text =
                            data.data.getScoreCard.fullScoreCard[0].total.runsScored.toString() + "/" + data.data.getScoreCard.fullScoreCard[0].total.wickets

                        // The first innings' batting list goes to TeamAFragment. Each handler is
                        // given the activity, not this fragment.
                        var battingplayer1: ArrayList<BattingItem> =
                            data.data.getScoreCard.fullScoreCard[0].batting
                        TeamAFragment.showBattingPlayers(battingplayer1, requireActivity())

                        // The second innings' batting list goes to
                        // TeamBFragment.showBattingList.
                        var battingplayer2: ArrayList<BattingItem> =
                            if (data.data.getScoreCard.fullScoreCard.size > 1) data.data.getScoreCard.fullScoreCard[1].batting else arrayListOf()
                        TeamBFragment.showBattingList(battingplayer2, requireActivity())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            { error ->
                queue.stop()
            }
        )
        // newRequestQueue has already started the queue, so adding the request dispatches it. The
        // reply arrives asynchronously, and either listener then stops the queue.
        queue.add(jsonObjectRequest)
    }
}
