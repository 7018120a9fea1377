/*
 * Acts as the screen before MainActivity. It offers an Allow button, privacy policy, share and
 * rate links, plus one ad chosen from the stored app-detail model by the string teamname2. Allow
 * raises the shared counter in InterstitialAdManager and opens MainActivity directly. Rate and
 * share send intents to the Play Store or a share chooser, and share is debounced through
 * lastClickTime. The privacy link opens the model's showServer URL in a Custom Tab, using the
 * model read once in onCreate.
 */
package com.syvazo.live.livecricketscore2024.vm_conatains

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_ads.New_NativeAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref

import app.ads.InterstitialAdManager
import androidx.browser.customtabs.CustomTabsIntent

class Activity_Start : AppCompatActivity() {

    /**
     * Holds this activity so the privacy-policy lambda can pass it to launchUrl.
     */
    private lateinit var context: Activity
    private lateinit var allowButton: LinearLayout
    private lateinit var privacyPolicyButton: LinearLayout
    private lateinit var shareCard: CardView
    private lateinit var rateUsCard: CardView

    /**
     * The elapsedRealtime of the last share tap that was acted on. The starting value of 0 lets
     * the first tap through.
     */
    private var lastClickTime: Long = 0
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        context = this@Activity_Start

        allowButton = findViewById(R.id.allow)
        privacyPolicyButton = findViewById(R.id.privacypolicy)
        shareCard = findViewById(R.id.share)
        rateUsCard = findViewById(R.id.rateus)


        // Only the counter is raised here; no ad is requested before MainActivity starts. This
        // screen is not finished, so it stays on the back stack.
        allowButton.setOnClickListener{v ->
            InterstitialAdManager.adCounter++
            startActivity(Intent(this, MainActivity::class.java))
        }

        val pref = SharedPref(this)
        val smallnative : LinearLayout = findViewById(R.id.smallnative)
        val admodel = pref.loadappdetail(this)
        if (admodel != null) {
            // The same pattern as the other screens, but keyed on teamname2. "1" adds a native
            // view and "2" a banner; any other value adds no ad.
            if (admodel.teamname2.equals("1")) {
                val ads = New_NativeAds_View(this,null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            } else if (admodel.teamname2.equals("2")){
                val ads = New_BannerAds_View(this,null)
                ads.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                smallnative.addView(ads)
            }
        }

        // Tries the Play Store app's market URI first. If no activity can handle it, the same
        // package page opens through the https store URL instead.
        rateUsCard.setOnClickListener{v ->
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (ex: android.content.ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
        shareCard.setOnClickListener{v ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // Any failure while building or starting the share chooser is swallowed, so the tap
            // simply does nothing.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Live Cricket Score")
                var shareMessage = "\nLet me recommend you this application\n\n"
                shareMessage =
                    shareMessage + "https://play.google.com/store/apps/details?id=" + packageName + "\n\n"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
        privacyPolicyButton.setOnClickListener{v ->

            try {
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(Color.parseColor("#00AAE4"))
                val customTabsIntent: CustomTabsIntent = builder.build()
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The URL is showServer from the model loaded in onCreate, so a later change to
                // the stored model is not seen until the activity is recreated. Exceptions from
                // building or launching the tab are printed by printStackTrace.
                customTabsIntent.launchUrl(context, Uri.parse(admodel?.showServer))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
}
