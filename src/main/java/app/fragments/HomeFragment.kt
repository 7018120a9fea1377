/*
 * Builds the home screen: it inflates the layout, reads favourite series and teams stored as Gson
 * JSON in shared preferences, and shows them in a team grid and a series list. It also seeds a
 * live-match ViewPager from a cached list. onCreateView has to run before onResume, because the
 * live-match fetch triggered from onResume writes into liveMatchAdapter, which onCreateView
 * initialises. Each resume with a connection enqueues one Retrofit call; a 200 reply refills
 * liveMatches in place and hands it to the pager adapter. Three clickable views pass through a
 * network check and an interstitial ad request before starting their activity. A delayed,
 * flag-gated block asks for an in-app review.
 */
package app.fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import app.adapter.LiveMatchPagerAdapter
import app.adapter.SeriesListAdapter
import app.adapter.SquadTeamAdapter

import app.ads.InterstitialAdManager

import app.data.NetworkUtils
import app.data.ScoreCache

import com.syvazo.live.livecricketscore2024.valam.R

import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_match
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_List_Viewall
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_Viewall
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.Admodel
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_interfacee.ApiCallInterface
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class HomeFragment : Fragment() {

    /**
     * Set to the instance from the latest buildRetrofit call, so each fetch overwrites it with a
     * new one.
     */
    private var retrofit: Retrofit? = null
    /**
     * Shows live matches; the four cards below act as page indicators and are recoloured in
     * onPageSelected.
     */
    private lateinit var liveMatchPager: ViewPager
    private lateinit var pageDot1: CardView
    private lateinit var pageDot2: CardView
    private lateinit var pageDot3: CardView
    private lateinit var pageDot4: CardView

    private lateinit var seriesRecycler: RecyclerView
    private lateinit var teamRecycler: RecyclerView
    private lateinit var viewAllTeamsText: TextView
    private lateinit var viewAllSeriesText: TextView
    private lateinit var liveLineCard: CardView
    /**
     * Made visible only when at least one saved team is marked as a favourite.
     */
    private lateinit var favoritesLayout: RelativeLayout

    private lateinit var liveMatchAdapter: LiveMatchPagerAdapter
    private lateinit var seriesAdapter: SeriesListAdapter
    private lateinit var teamAdapter: SquadTeamAdapter
    /**
     * Null until a requestReview task succeeds; requestAndShowReview reuses it when it is set.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * Replaced in onCreateView by the cached list that is also given to the pager adapter;
     * fetchLiveMatches then clears and refills that same list object.
     */
    private var liveMatches = ArrayList<Vm_Cric_AllMatch>()
    /**
     * Lateinit list assigned by loadFavoriteSeries; it must be loaded before the favourite filter
     * in onCreateView reads it.
     */
    private lateinit var seriesScheduleList: ArrayList<NewScheduleItem>
    private var favoriteSeries = ArrayList<NewScheduleItem>()
    private var favoriteTeams = ArrayList<SquadDataItemteam>()
    private lateinit var teamSquadList: ArrayList<SquadDataItemteam>

    /**
     * Asks the Play review API for a ReviewInfo asynchronously and stores it only on success; a
     * failed request leaves reviewInfo unchanged.
     */
    private fun requestReview() {
        val manager = ReviewManagerFactory.create(requireActivity())
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewInfo = request.result
            }
        }
    }

    /**
     * With no connection this returns without doing anything. Otherwise it builds a fresh API
     * service and enqueues the live-match request, so the call never blocks the caller.
     */
    private fun fetchLiveMatches() {
        try {
            if (isNetworkAvailable()) {
                createApiService("http://scores.example/api/values/")
                    .getAllLiveMatchs()
                    .enqueue(object : Callback<ArrayList<Vm_Cric_AllMatch>> {
                        override fun onResponse(
                            call: Call<ArrayList<Vm_Cric_AllMatch>>,
                            response: Response<ArrayList<Vm_Cric_AllMatch>>
                        ) {
                            // The list and adapter update runs inside a Main-dispatcher coroutine,
                            // so the pager change happens on the main thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    // Only an exact 200 replaces the data; any other code keeps
                                    // what is shown. A 200 with a null body clears the list to
                                    // empty.
                                    if (response.code() == 200) {
                                        liveMatches.clear()
                                        liveMatches.addAll(response.body() ?: emptyList())
                                        liveMatchAdapter.setMatches(liveMatches)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // A failed request is ignored, so the pager keeps showing whatever list it
                        // already has.
                        override fun onFailure(call: Call<ArrayList<Vm_Cric_AllMatch>>, t: Throwable) {}
                    })
            }
        } catch (e: Exception) {
        }
    }

    private fun launchReviewFlow(manager: ReviewManager, info: ReviewInfo) {
        manager.launchReviewFlow(requireActivity(), info).addOnCompleteListener {}
    }

    private fun loadFavoriteSeries() {
        // Favourite series and favourite teams share one preferences file and differ only in their
        // key.
        val prefs = requireActivity().getSharedPreferences("myfavserise", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = prefs.getString("favlistserise", null)
        // When the key is missing, json is null, Gson returns null, and the elvis falls back to an
        // empty list, so later loops always have a list.
        seriesScheduleList = gson.fromJson<ArrayList<NewScheduleItem>>(json, object : TypeToken<ArrayList<NewScheduleItem>>() {}.type) ?: ArrayList()
    }

    private fun loadFavoriteTeams() {
        val prefs = requireActivity().getSharedPreferences("myfavserise", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = prefs.getString("favteam", null)
        teamSquadList = gson.fromJson<ArrayList<SquadDataItemteam>>(json, object : TypeToken<ArrayList<SquadDataItemteam>>() {}.type) ?: ArrayList()
    }

    private fun loadData() {
        try {
            fetchLiveMatches()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every resume, so the live matches are fetched again each time the user returns to
     * this screen.
     */
    override fun onResume() {
        loadData()
        super.onResume()
    }

    /**
     * Returns true only when a default network exists and reports itself connected.
     */
    fun isNetworkAvailable(): Boolean {
        // activeNetworkInfo is null when there is no default network.
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    private fun createApiService(url: String): ApiCallInterface {
        return buildRetrofit(url).create(ApiCallInterface::class.java)
    }

    /**
     * Logs full request and response bodies, allows up to 180 seconds to connect and to read, and
     * lets OkHttp retry connection failures.
     */
    private fun buildRetrofit(url: String): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .build())
            .build()

        this.retrofit = retrofit
        return retrofit
    }

    /**
     * Uses the stored reviewInfo when there is one; otherwise it requests a new one and launches
     * the flow only if that request succeeds.
     */
    private fun requestAndShowReview() {
        val manager = ReviewManagerFactory.create(requireActivity())
        if (reviewInfo != null) {
            launchReviewFlow(manager, reviewInfo!!)
        } else {
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    launchReviewFlow(manager, request.result)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the host attaches it.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Read once when the view is created; the delayed block below captures this value.
        val admodel: Admodel = SharedPref(requireActivity()).loadappdetail(requireActivity())
        // The review prompt is considered 700 ms after view creation, and only when the saved app
        // detail has mainscrrenimg equal to "1" and the fragment still has its activity.
        Handler().postDelayed({
            if (activity != null && admodel.mainscrrenimg == "1") {
                requestReview()
                requestAndShowReview()
            }
        }, 700)

        // Fresh lists for each new view, so favourites from an earlier view are not added a second
        // time when the view is recreated.
        liveMatches = arrayListOf()
        favoriteSeries = arrayListOf()
        favoriteTeams = arrayListOf()

        liveMatchPager = view.findViewById(R.id.rescore)
        pageDot1 = view.findViewById(R.id.view1)
        pageDot2 = view.findViewById(R.id.view2)
        pageDot3 = view.findViewById(R.id.view3)
        pageDot4 = view.findViewById(R.id.view4)
        seriesRecycler = view.findViewById(R.id.reserise)
        teamRecycler = view.findViewById(R.id.reteam)
        liveLineCard = view.findViewById(R.id.liveline)
        viewAllTeamsText = view.findViewById(R.id.viewallsteam)
        viewAllSeriesText = view.findViewById(R.id.viewallserise)
        favoritesLayout = view.findViewById(R.id.relllfav)

        // Both calls must come before the filtering loops below, which read the lateinit lists
        // they assign.
        loadFavoriteSeries()
        loadFavoriteTeams()

        // Each of the three click handlers follows the same pattern: with a connection it requests
        // an interstitial and starts the target activity in its callback; without one it only
        // shows a toast.
        viewAllSeriesText.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                InterstitialAdManager.requestAd(activity) {
                    startActivity(Intent(context, Activity_Serise_List_Viewall::class.java))
                }
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }

        liveLineCard.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                InterstitialAdManager.requestAd(activity) {
                    startActivity(Intent(context, Activity_Live_match::class.java))
                }
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }

        viewAllTeamsText.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                InterstitialAdManager.requestAd(activity) {
                    startActivity(Intent(context, Activity_Team_Viewall::class.java))
                }
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }

        // Keeps only the teams whose isSected flag is true; saved entries that are unflagged are
        // ignored.
        for (i in teamSquadList.indices) {
            if (teamSquadList[i].isSected) {
                favoriteTeams.add(teamSquadList[i])
            }
        }

        // Same filter for series, using the isIselected flag.
        for (i in seriesScheduleList.indices) {
            if (seriesScheduleList[i].isIselected) {
                favoriteSeries.add(seriesScheduleList[i])
            }
        }

        // Favourite teams are laid out in a three-column grid; with none saved, the whole
        // favourites block is hidden.
        if (favoriteTeams.size != 0) {
            favoritesLayout.visibility = View.VISIBLE
            teamAdapter = SquadTeamAdapter(requireActivity(), favoriteTeams)
            val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
            teamRecycler.layoutManager = gridLayoutManager
            teamRecycler.adapter = teamAdapter
        } else {
            favoritesLayout.visibility = View.GONE
        }

        // Saved favourite series take priority; with none saved, the list falls back to the
        // schedules cached under "seriselist".
        if (favoriteSeries.size != 0) {
            seriesAdapter = SeriesListAdapter(requireActivity(), favoriteSeries)
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            seriesRecycler.layoutManager = linearLayoutManager
        } else {
            val scheduleItems = ScoreCache.loadSchedules(requireActivity(), "seriselist")
            seriesAdapter = SeriesListAdapter(requireActivity(), scheduleItems)
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            seriesRecycler.layoutManager = linearLayoutManager
        }
        // Assigned after both branches because each branch builds a different seriesAdapter.
        seriesRecycler.adapter = seriesAdapter

        // Shows cached data until the fetch started from onResume replaces the contents of this
        // same list.
        liveMatches = ScoreCache.loadAllMatches(requireActivity(), "livelinedataa")

        liveMatchAdapter = LiveMatchPagerAdapter(requireActivity(), liveMatches)
        liveMatchPager.adapter = liveMatchAdapter
        liveMatchPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            // Highlights the indicator card matching the selected page (only the first four pages have one)
            override fun onPageSelected(position: Int) {
                // Pages outside 0 to 3 return early and leave the previous highlight in place; for
                // example, selecting page 5 keeps the highlight from page 3.
                if (position < 0 || position > 3) return
                // Position 2, for example, paints pageDot3 blue and the other three cards grey.
                val cards = arrayOf(pageDot1, pageDot2, pageDot3, pageDot4)
                for (i in cards.indices) {
                    cards[i].setCardBackgroundColor(
                        resources.getColor(if (i == position) R.color.blue else R.color.colorGrey)
                    )
                }
            }
        })

        return view
    }

}
