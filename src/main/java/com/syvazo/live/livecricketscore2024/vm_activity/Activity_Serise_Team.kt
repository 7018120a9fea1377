/*
 * Fetches the match list of one series from a GraphQL cricket endpoint and shows it in a list,
 * with a non-cancelable loader dialog covering the screen until the reply is handled. onCreate
 * builds the loader, optionally adds a banner, then calls setupViews, which reads the series id
 * from the intent and starts loadMatches. Volley hands the JSON reply to handleMatchesResponse,
 * which parses it with Gson into Series_Team_Response and attaches a SeriesMatchAdapter, while any
 * request error goes to handleError instead. The dialog field must be created before setupViews
 * runs, because both callbacks dismiss it.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team.Series_Team_Response
import app.adapter.SeriesMatchAdapter
import com.google.gson.Gson
import org.json.JSONObject

class Activity_Serise_Team : AppCompatActivity() {
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.reseriesteam)
    }
    private lateinit var adapter: SeriesMatchAdapter
    /**
     * Read lazily, so the "matchid" extra is looked up on first use; it carries the series id, and
     * when it is null setupViews makes no request.
     */
    private val seriesId: String? by lazy {
        intent.getStringExtra("matchid")
    }

    private lateinit var dialog: Dialog

    private fun setupViews() {
        val imgBack = findViewById<ImageView>(R.id.imagebackbutuuon)
        imgBack.setOnClickListener {
            onBackPressed()
        }
        seriesId?.let { id ->
            loadMatches(id)
        }
    }

    private fun loadMatches(seriesId: String) {
        // A new request queue is created on every call, and stopped once its request is answered.
        val requestQueue by lazy { Volley.newRequestQueue(this) }
        // The series id is spliced into the query text as a quoted string argument, and the
        // request body is a JSON object whose only key "query" holds this text.
        val graphqlQuery = "query{\n  matcheslist(seriesID: \"$seriesId\"){\n" +
                "matchName\n" +
                "homeTeamShortName\n" +
                "    awayTeamShortName\n" +
                "    venue\n" +
                "    matchID\n" +
                "    startDate\n" +
                "    matchResult\n" +
                "    matchenddate\n" +
                "    matchScore {\n" +
                "      teamShortName\n" +
                "      teamID\n" +
                "      teamFullName\n" +
                "    }\n" +
                "  }\n" +
                "}"

        val jsonObject = JSONObject()
        jsonObject.put("query", graphqlQuery)

        // Volley delivers both callbacks on the main thread, so they can touch the list and the
        // dialog directly.
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://apiv2.cricket.com/cricket",
            jsonObject,
            { response -> requestQueue.stop(); handleMatchesResponse(response) },
            { error -> requestQueue.stop(); handleError(error) }
        )

        requestQueue.add(request)
    }

    private fun handleMatchesResponse(response: JSONObject) {
        try {
            // A parse failure is caught and printed, no adapter is attached and the loader closes.
            val matchesResponse = Gson().fromJson(response.toString(), Series_Team_Response::class.java)
            val matchesList = matchesResponse.data.matcheslist
            adapter = SeriesMatchAdapter(this, matchesList, "main")
            recyclerView.adapter = adapter
            // The loader stays up another 1500 ms after the adapter is set; the no-argument
            // Handler posts to this thread's looper.
            Handler().postDelayed({ dialog.dismiss() }, 1500)
        } catch (e: Exception) {
            e.printStackTrace()
            dialog.dismiss()
        }
    }

    private fun handleError(error: VolleyError) {
        // A failed request only closes the loader.
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serise_team)

        // The layout manager is set before any adapter exists, so the list can lay out as soon as
        // the reply attaches one.
        recyclerView.layoutManager = LinearLayoutManager(this)

        dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.loader_api)
        dialog.setCancelable(false)
        dialog.show()

        val sharedPref = SharedPref(this)
        val admodel = sharedPref.loadappdetail(this)
        val smallnative = findViewById<LinearLayout>(R.id.smallnative)
        // A null app detail also skips the banner, leaving the smallnative container empty.
        if (admodel != null && admodel.sendadcounter == 1) {
            // Banner is shown only when sendadcounter is 1
            val bannerView = New_BannerAds_View(this, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            bannerView.layoutParams = layoutParams
            smallnative.addView(bannerView)
        }
        // Runs last so the dialog and views exist before a request can complete and dismiss the
        // loader.
        setupViews()
    }
}
