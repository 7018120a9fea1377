/*
 * Carries the four arguments of AdLoader.load so that the same x20 load can run on whatever thread
 * executes this object. run calls g with the request's a() result and the callback. If that throws
 * IllegalStateException, run passes the exception to ka0.c(context).a with the tag
 * "InterstitialAd.load" instead of throwing it, and this class does not notify the callback. Other
 * exceptions propagate to the executing thread.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.x20;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class LoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final InterstitialAdLoadCallback callback;
    public LoadRunnable(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = loadCallback;
    }
    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.request;
        InterstitialAdLoadCallback loadCallback = this.callback;
        try {
            new x20(context, adUnitId).g(request.a(), loadCallback);
        } catch (IllegalStateException e) {
            ka0.c(context).a(e, "InterstitialAd.load");
        }
    }
}
