/*
 * Shows the list of live matches. onCreate reuses the fantasy team layout and renames its header.
 * It fills the list from the "livelinedataa" cache when that holds data, and adds a banner ad when
 * the saved app detail allows it. Every onResume fetches the live match list through a newly built
 * Retrofit service. On an HTTP 200 answer, the shared matches list is refilled in place and passed
 * to the adapter. Exceptions and failures on this path are caught and ignored, so the screen keeps
 * whatever it showed last.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.LiveMatchAdapter
import app.data.ScoreCache

import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_interfacee.ApiCallInterface
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

class Activity_Live_match : AppCompatActivity() {
    private lateinit var retrofit: Retrofit
    private lateinit var recycler: RecyclerView
    private lateinit var upcom: TextView
    private lateinit var mAdapter: LiveMatchAdapter
    /**
     * The cached list becomes this object. Network results are copied into it with clear and
     * addAll instead of replacing it, so the adapter built in onCreate keeps pointing at the same
     * instance.
     */
    private var matches = ArrayList<Vm_Cric_AllMatch>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The DT team layout supplies the dtteamre list, the upcom header and the smallnative ad
        // container.
        setContentView(R.layout.activity_dt_team)
        val backBtn = findViewById<ImageView>(R.id.imagebackbutuuon)
        recycler = findViewById<RecyclerView>(R.id.dtteamre)
        upcom = findViewById<TextView>(R.id.upcom)
        upcom.text = "Live Line"

        // The adapter is created only when the cache returns a list. When it returns null, the
        // list has no adapter yet.
        ScoreCache.loadAllMatches(this@Activity_Live_match, "livelinedataa")?.let {
            matches = it
            mAdapter = LiveMatchAdapter(this@Activity_Live_match, matches)
            recycler.adapter = mAdapter
        }

        recycler.layoutManager = LinearLayoutManager(this@Activity_Live_match)
        val adModel = SharedPref(this).loadappdetail(this@Activity_Live_match)
        val smallNative = findViewById<LinearLayout>(R.id.smallnative)
        // A banner is added only when the saved detail exists and its sendadcounter is 1.
        if (adModel != null) {
            if (adModel.sendadcounter == 1) {
                val bannerView: View = New_BannerAds_View(this@Activity_Live_match, null)
                bannerView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                smallNative.addView(bannerView)
            }
        }

        backBtn.setOnClickListener { onBackClicked(this) }
    }

    override fun onResume() {
        // This runs on every resume, including the first one right after onCreate. The cached list
        // therefore appears first and is then replaced by the network result.
        refreshMatches()
        super.onResume()
    }

    private fun refreshMatches() {
        try {
            getAllMatches()
        } catch (e: Exception) {
        }
    }

    private fun getAllMatches() {
        try {
            // With no connected network, nothing is requested and the list keeps its current
            // content.
            if (isNetworkAvailable()) {
                createApiService("http://cricpro.cricnet.co.in/api/values/")
                    .getAllLiveMatchs()
                    .enqueue(object : Callback<ArrayList<Vm_Cric_AllMatch>?> {

                        // A failed call is ignored, and the list stays unchanged.
                        override fun onFailure(call: Call<ArrayList<Vm_Cric_AllMatch>?>, t: Throwable) {
                        }

                        override fun onResponse(
                            call: Call<ArrayList<Vm_Cric_AllMatch>?>,
                            response: Response<ArrayList<Vm_Cric_AllMatch>?>
                        ) {
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    // Only status 200 updates the list. Another code leaves it
                                    // unchanged, and a 200 with a null body clears it.
                                    if (response.code() == 200) {
                                        matches.clear()
                                        matches.addAll(response.body() ?: emptyList())
                                        mAdapter.updateMatches(matches)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each call builds a new Retrofit instance and a new OkHttp client.
     */
    private fun createApiService(baseUrl: String): ApiCallInterface {
        return buildRetrofit(baseUrl).create(ApiCallInterface::class.java)
    }

    private fun buildRetrofit(baseUrl: String): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs the full headers and bodies of each request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder = Retrofit.Builder().baseUrl(baseUrl)
        // Client with 180-second timeouts and the body logging interceptor
        retrofit = builder.addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .retryOnConnectionFailure(true)
                    .build()
            )
            .build()
        // The instance is also stored in the retrofit field, which is overwritten on every fetch.
        return this@Activity_Live_match.retrofit
    }

    /**
     * Returns true only when there is an active network that reports itself connected. Reading it
     * needs the ACCESS_NETWORK_STATE permission.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    companion object {
        /**
         * Hands the click to the activity's normal back handling, which closes the screen when
         * nothing else takes the press.
         */
        private fun onBackClicked(activity: Activity_Live_match) {
            activity.onBackPressed()
        }
    }
}
