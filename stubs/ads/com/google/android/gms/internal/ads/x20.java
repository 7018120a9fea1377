// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Loads a full-screen ad for one ad unit. */
public final class x20 {
    public x20(Context context, String adUnitId) {
    }

    /** No ad is served here: the callback hears "no fill" on the main looper. */
    public void g(AdRequest request, AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
