/*
 * Builds a home screen with three lists. The first is a two-column grid of teams read from
 * ScoreCache. The other two are a sideways row of series matches and a vertical standings table,
 * each fetched by its own POST query that onCreateView starts. Each query runs on a fresh Volley
 * queue; on success its handler binds the JSON to a model with Gson and sets a new adapter on the
 * recycler that onCreateView looked up. The standings are also written to ScoreCache. Two "view
 * all" links check connectivity, go through InterstitialAdManager and then start another activity.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import app.ads.InterstitialAdManager
import app.adapter.PointTableAdapter
import app.adapter.SeriesMatchAdapter
import app.cricket.adapters.IplTeamAdapter
import app.data.NetworkUtils
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Team
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel.Pointabel_Response
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_SquadDataItem
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team.Series_Team_Response
import com.syvazo.live.livecricketscore2024.vm_ipl.Acticity_IPL_All_Team
import org.json.JSONObject
import java.util.ArrayList

class CricketHomeFragment : Fragment() {

    private lateinit var teamsRecycler: RecyclerView
    private lateinit var seriesMatchesRecycler: RecyclerView

    private lateinit var viewAllTextView: TextView
    private lateinit var viewAllTeamsTextView: TextView
    /**
     * Holds the squad entries cached under "t20sqaud", the same key T20SquadFragment scans for one
     * team's players.
     */
    private lateinit var iplSquadList: ArrayList<ipl_SquadDataItem>
    private lateinit var iplTeamsAdapter: IplTeamAdapter
    private lateinit var seriesMatchesAdapter: SeriesMatchAdapter
    /**
     * This is nullable, unlike the other views, so onPointsResponse reaches it with !!, which
     * holds once onCreateView has assigned it.
     */
    private var pointsTableRecycler: RecyclerView? = null
    private lateinit var pointsTableAdapter: PointTableAdapter



    /**
     * Builds a new request queue per call, stopped once answered, and POSTs a query for the match
     * list of series "4670". Volley delivers both callbacks on the main thread.
     */
    private fun loadSeriesMatches() {
        // Volley.newRequestQueue starts a queue's worker threads, so each callback stops this
        // queue before handling the result of its single request.
        val queue: RequestQueue = Volley.newRequestQueue(requireContext())
        val body = JSONObject().apply {
            // Gson maps the requested field names onto Series_Team_Response, so a field renamed
            // here must be renamed in that model too.
            put("query","query{\n  matcheslist(seriesID: \"4670\"){\nmatchName\nhomeTeamShortName\n    awayTeamShortName\n    venue\n    matchID\n    startDate\n    matchResult\n    matchenddate\n    matchScore {\n      teamShortName\n      teamID\n      teamFullName\n    }\n  }\n}")        }
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            body,
            { response -> queue.stop(); onSeriesResponse(response) },
            { error -> queue.stop(); onSeriesError(error) }
        )
        queue.add(request)
    }

    private fun onSeriesResponse(response: JSONObject) {
        try {
            // The JSONObject is turned back into text so Gson can bind it to the typed model. If
            // the body has no data node, the next line throws and the catch absorbs it.
            val data = Gson().fromJson(response.toString(), Series_Team_Response::class.java)

                // If the fragment has been detached before the response lands, requireActivity
                // throws IllegalStateException, which is caught below and leaves the row without
                // an adapter.
                seriesMatchesAdapter = SeriesMatchAdapter(requireActivity(), data.data.matcheslist,"not")
                seriesMatchesRecycler.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false)
                seriesMatchesRecycler.adapter = seriesMatchesAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The queue is already stopped by the time this runs, and a failed fetch leaves the match row
     * with no adapter and no message.
     */
    private fun onSeriesError(error: VolleyError) {}



    /**
     * Fetches the standings of the same tour "4670" on a queue of its own, stopped once answered, and
     * shows them vertically.
     */
    private fun loadPointsTable() {
        val queue: RequestQueue = Volley.newRequestQueue(requireActivity())
        val body = JSONObject().apply {

            try {
                // The requested team fields (teamName, teamID, teamShortName, all, wins, lost,
                // points, pos, nrr, noResult, isQualified) must match Pointabel_Response for Gson
                // to fill them.
                put("query",
                    "query{\n" +
                            "getPointsTable(tourID :\"4670\"){\n" +
                            "  standings{\n" +
                            "    name\n" +
                            "    teams{\n" +
                            "      teamName\n" +
                            "      teamID\n" +
                            "      teamShortName\n" +
                            "      all\n" +
                            "      wins\n" +
                            "      lost\n" +
                            "      points\n" +
                            "      pos\n" +
                            "      nrr\n" +
                            "      noResult\n" +
                            "      isQualified\n" +
                            "    \n" +
                            "    }\n" +
                            "  }\n" +
                            "\n" +
                            "  }\n" +
                            "  }")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            body,
            { response -> queue.stop(); onPointsResponse(response) },
            { error -> queue.stop(); onPointsError(error) }
        )
        queue.add(request)
    }

    private fun onPointsResponse(response: JSONObject) {
        try {
            val data = Gson().fromJson(response.toString(), Pointabel_Response::class.java)

                // The standings are cached before the adapter is built. If this call throws, the
                // catch skips the adapter too and the table stays empty.
                ScoreCache.saveStandings(requireActivity(),"t20pointtabele",data.data.getPointsTable.standings)
                pointsTableAdapter= PointTableAdapter(requireActivity(),data.data.getPointsTable.standings)
                // The !! holds because Volley delivers the response on the main thread after
                // onCreateView has returned, and onCreateView sets pointsTableRecycler.
                pointsTableRecycler!!.layoutManager=LinearLayoutManager(requireActivity())
               pointsTableRecycler!!.adapter=pointsTableAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPointsError(error: VolleyError) {}


    /**
     * When the network is reported available, the series screen opens from the ad manager's
     * callback with the Boolean that callback passes. Otherwise a short toast appears and nothing
     * opens.
     */
    private fun onViewAllSeriesClick(seriesView: View) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            InterstitialAdManager.requestAd(activity) {
                openSeriesActivity(it)
            }
        } else {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openSeriesActivity(isAdShown: Boolean) {
        val intent = Intent(activity, Activity_Serise_Team::class.java)
        // The "matchid" extra carries the same "4670" that both queries use.
        intent.putExtra("matchid","4670")
        startActivity(intent)
    }

    /**
     * This follows the same connectivity and ad gate as onViewAllSeriesClick and ends in the
     * all-teams screen.
     */
    private fun onViewAllTeamsClick(teamsView: View) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            InterstitialAdManager.requestAd(activity) {
                openIplTeamsActivity(it)
            }
        } else {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openIplTeamsActivity(isAdShown: Boolean) {
        val intent = Intent(activity, Acticity_IPL_All_Team::class.java)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_ipl, container, false)

        // Initialize views
        teamsRecycler = view.findViewById(R.id.reteam)
        viewAllTextView = view.findViewById(R.id.viewall)
        seriesMatchesRecycler = view.findViewById(R.id.reschedule)
        viewAllTeamsTextView = view.findViewById(R.id.viewallteam)

        pointsTableRecycler=view.findViewById(R.id.rvPointTable)
        // Network
        loadPointsTable()
        // The two requests run on separate queues, so either list may fill first. The cached team
        // grid below does not wait for either of them.
        loadSeriesMatches()


        // Initialize RecyclerView adapters
        iplSquadList = ScoreCache.loadSquad(requireContext(),"t20sqaud")
        iplTeamsAdapter = IplTeamAdapter(requireActivity(),iplSquadList,"ert")

        // Setup RecyclerViews
        teamsRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        teamsRecycler.adapter = iplTeamsAdapter

        // Setup click listeners
        viewAllTextView.setOnClickListener { onViewAllSeriesClick(it) }
        viewAllTeamsTextView.setOnClickListener { onViewAllTeamsClick(it) }

        return view
    }
}
