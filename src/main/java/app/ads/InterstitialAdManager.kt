package app.ads

import android.app.Activity

import ads.loader.AdLoader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref

/**
 * Holds one interstitial, loaded with the saved config's gInterAd unit, and shows it once every
 * fintcounter ad-gated taps.
 */
object InterstitialAdManager {

    fun interface AdCallback {
        fun onFinished(success: Boolean)
    }

    /** Taps since the last interstitial was shown. */
    var adCounter = 0

    private var interstitialAd: AdLoader? = null
    private var isLoading = false

    /** Starts a load unless an ad is held or loading, or the config turns ads off. */
    @JvmStatic
    fun loadInterstitial(activity: Activity) {
        val admodel = SharedPref(activity).loadappdetail(activity) ?: return
        val adUnitId = admodel.getgInterAd()
        if (interstitialAd != null || isLoading || admodel.adsType.equals("na", true) || adUnitId.isNullOrEmpty()) {
            return
        }
        isLoading = true
        AdLoader.load(activity, adUnitId, AdManagerAdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: AdLoader) {
                interstitialAd = ad
                isLoading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
            }
        })
    }

    /**
     * Counts the tap and shows the held ad when it is due. onAdClosed runs exactly once: when the
     * shown ad closes (true) or fails to show (false), or at once (false) when no ad is shown.
     */
    @JvmStatic
    fun requestAd(activity: Activity?, onAdClosed: AdCallback) {
        adCounter++
        val ad = interstitialAd
        if (activity == null) {
            onAdClosed.onFinished(false)
            return
        }
        if (ad == null || adCounter < (SharedPref(activity).loadappdetail(activity)?.fintcounter ?: 1)) {
            onAdClosed.onFinished(false)
            loadInterstitial(activity)
            return
        }
        adCounter = 0
        interstitialAd = null
        ad.setFullScreenCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdClosed.onFinished(true)
                loadInterstitial(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onAdClosed.onFinished(false)
                loadInterstitial(activity)
            }
        })
        ad.showAd(activity)
    }
}
