package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref

/** Loads native ads with the saved config's gNativeAd unit and puts them in the ad slots. */
object NativeAdManager {

    /** The last native ad loaded; every native slot shows it. */
    @JvmField
    var nativeAd: NativeAd? = null

    @JvmStatic
    fun preloadNativeAd(activity: Activity) {
        load(activity, {}, {})
    }

    /** Shows the held ad in nativeContainer, else loads one; with none, fallbackContainer shows. */
    @JvmStatic
    fun showNativeOrFallback(context: Context, nativeContainer: LinearLayout, fallbackContainer: LinearLayout) {
        val shown = { ad: NativeAd ->
            show(nativeContainer, ad)
            fallbackContainer.visibility = View.GONE
        }
        val ad = nativeAd
        if (ad != null) {
            shown(ad)
        } else {
            load(context, shown) {
                nativeContainer.visibility = View.GONE
                fallbackContainer.visibility = View.VISIBLE
            }
        }
    }

    /** Loads a native ad and keeps it; onFailed runs when none comes or the config turns ads off. */
    fun load(context: Context, onLoaded: (NativeAd) -> Unit, onFailed: () -> Unit) {
        val admodel = SharedPref(context).loadappdetail(context)
        val adUnitId = admodel?.getgNativeAd()
        if (admodel == null || admodel.adsType.equals("na", true) || adUnitId.isNullOrEmpty()) {
            onFailed()
            return
        }
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                nativeAd = ad
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed()
                }
            })
            .build()
            .loadAd(AdManagerAdRequest.Builder().build())
    }

    /** Puts the ad, as its headline in a NativeAdView, into the container. */
    fun show(container: ViewGroup, ad: NativeAd) {
        val adView = NativeAdView(container.context)
        val headline = TextView(container.context)
        headline.text = ad.headline
        adView.addView(headline)
        adView.setHeadlineView(headline)
        adView.setNativeAd(ad)
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}
