/*
 * Shows a three-column grid of teams from which the user picks a favourite, using the team list
 * saved in private preferences or, when none is saved, the list bundled as a raw JSON resource.
 * The ad slot gets a native view or a banner view depending on the loaded ad configuration. The
 * Accept button routes through InterstitialAdManager and then opens Activity_Start. Order matters
 * in onCreate: favTeamList must be fully loaded before the adapter is created, because the adapter
 * is handed that list once and nothing reloads it afterwards.
 */
package com.syvazo.live.livecricketscore2024.vm_conatains

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.FavTeamAdapter
import app.ads.InterstitialAdManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.All_TeamResponse
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

class Activity_selecte_fav_team : AppCompatActivity() {

    // View references
    private lateinit var backIcon: ImageView
    private lateinit var titleView: TextView
    private lateinit var acceptButton: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var squadList: ArrayList<SquadDataItemteam>
    /**
     * Holds whichever list was found, the saved selection first and the bundled teams second; this
     * is the list the grid shows.
     */
    private lateinit var favTeamList: ArrayList<SquadDataItemteam>

    // JSON → List<SquadDataItemteam> ke liye TypeToken
    private class FavTeamTypeToken : TypeToken<ArrayList<SquadDataItemteam>>()

    /**
     * Local SharedPreferences se fav teams load karega
     * aur favTeamList me store karega.
     */
    private fun loadFavTeams() {
        // The saved selection is a JSON array string under the key "favteam" in the private
        // "myfavserise" preferences file.
        val prefs: SharedPreferences =
            getSharedPreferences("myfavserise", Context.MODE_PRIVATE)

        val gson = Gson()
        val json: String? = prefs.getString("favteam", null)
        // A TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose when turning the stored JSON back into a list.
        val type = FavTeamTypeToken().type

        // When the key is absent, json is null, Gson returns null for it, and the elvis operator
        // falls back to an empty list, which sends onCreate to the raw-resource fallback.
        favTeamList = gson.fromJson<ArrayList<SquadDataItemteam>>(json, type) ?: ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selecte_fav_serise)

        // Initialize state
        favTeamList = ArrayList()
        squadList = ArrayList()

        // A null ad configuration makes the let block below skip, so no ad view is added at all.
        val adModel= SharedPref(this).loadappdetail(this)
        val smallNative: LinearLayout = findViewById(R.id.smallnative)

        adModel?.let {
            // An ssc of 1 shows a native ad and 2 shows a banner; any other value leaves the
            // smallnative container empty.
            when (it.ssc) {
                1 -> {
                    val adView = New_NativeAds_View(this, null)
                    adView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    smallNative.addView(adView)

                }
                2 -> {
                    val adView = New_BannerAds_View(this, null)
                    adView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    smallNative.addView(adView)

                }
            }
        }

        // SharedPreferences se fav teams load karo
        loadFavTeams()

        // Agar local prefs khali hain to raw resource se load karo
        if (favTeamList.isEmpty()) {
            // The use block closes the raw stream whether parsing finishes or one of the caught
            // exceptions is thrown.
            resources.openRawResource(R.raw.team).use { inputStream ->
                try {
                    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                    val stringBuilder = StringBuilder()

                    // The lines are joined with no separators, which is harmless because
                    // whitespace between JSON tokens is insignificant.
                    bufferedReader.forEachLine { line ->
                        stringBuilder.append(line)
                    }

                    val json = stringBuilder.toString()
                    // Parsing into JSONObject first rejects text that is not a JSON object by
                    // throwing JSONException, which is caught below and leaves favTeamList empty;
                    // the object is then turned back into a string for Gson.
                    val jsonObject = JSONObject(json)

                    // JSON → All_TeamResponse
                    val all = Gson()
                        .fromJson(jsonObject.toString(), All_TeamResponse::class.java)

                    // On success the grid shows every team in the bundled file's squadData, not a
                    // saved selection.
                    favTeamList = all.squadData
                } catch (e: IOException) {
                    // Ignore: favTeamList already empty hi chhod dete hain
                } catch (e: JSONException) {
                    // Ignore
                }
            }
        }

        // UI references
        acceptButton = findViewById(R.id.accept_button)
        recyclerView = findViewById(R.id.rcvWallpaper)
        backIcon = findViewById(R.id.icBack)
        titleView = findViewById(R.id.txtmain)

        // Title set
        titleView.text = "Select Favourite Team"

        // Back button
        backIcon.setOnClickListener {
            onBackPressed()
        }

        // Accept button click – InterstitialAdManager se
        acceptButton.setOnClickListener {
            // Activity_Start is opened from the callback passed to requestAd, so navigation
            // happens only when the manager calls that callback.
            InterstitialAdManager.requestAd(this) {
                val intent = Intent(this, Activity_Start::class.java)
                startActivity(intent)
            }
        }

        // RecyclerView + adapter setup
        val adapter = FavTeamAdapter(this, favTeamList)
        // Three columns, so, for example, nine teams fill three rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
    }
}
