/*
 * Custom layout that inflates banneradsviewnew into itself and fills its nb frame with a small
 * native ad as soon as it is built from XML, so no extra setup call is needed after inflation.
 */
package com.syvazo.live.livecricketscore2024.vm_ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.syvazo.live.livecricketscore2024.valam.R;

import app.ads.NativeAdManager;
import app.ads.NativeSmallAdHelper;

public class New_BannerAds_View extends LinearLayout {

    public New_BannerAds_View(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.banneradsviewnew,this);

        FrameLayout native_frame = rootView.findViewById(R.id.nb);
        // The cast needs the view to be inflated with an Activity as its context; any other
        // Context type throws ClassCastException here.
        Activity activity = (Activity) context;
        // A non-null static NativeAdManager.nativeAd is shown straight into the frame; when it is
        // null, a load is started for the same frame instead.
        if (NativeAdManager.nativeAd != null) {
            NativeSmallAdHelper.getInstance().showNativeSmall(activity, native_frame);
        } else {
            NativeSmallAdHelper.getInstance().loadNativeSmall(activity, native_frame);
        }

    }
}
