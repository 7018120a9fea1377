package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

/** Puts a small native ad in a banner slot; with no ad the slot stays empty. */
class NativeSmallAdHelper private constructor() {

    fun showNativeSmall(activity: Activity, frame: FrameLayout) {
        NativeAdManager.nativeAd?.let { NativeAdManager.show(frame, it) }
    }

    fun loadNativeSmall(activity: Activity, frame: FrameLayout) {
        NativeAdManager.load(activity, { NativeAdManager.show(frame, it) }) { frame.visibility = View.GONE }
    }

    companion object {
        private val instance = NativeSmallAdHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
