/*
 * Custom layout that inflates layout_native_ads_full into itself and, while being built, passes
 * its two inner containers to NativeAdManager, which chooses what appears in them.
 */
package com.syvazo.live.livecricketscore2024.vm_ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.syvazo.live.livecricketscore2024.valam.R;

import app.ads.NativeAdManager;

public class New_NativeAds_View extends LinearLayout {
    public New_NativeAds_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_native_ads_full,this);
        LinearLayout full_ads_line = rootView.findViewById(R.id.llline_full);
        LinearLayout full_ads_native = rootView.findViewById(R.id.llnative_full);
        // The native container and the line container go in together, so NativeAdManager fills the
        // native one or uses the fallback, with no further call needed.
        NativeAdManager.showNativeOrFallback(context,full_ads_native,full_ads_line);

    }
}
