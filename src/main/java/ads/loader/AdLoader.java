/*
 * Starts an interstitial ad load. load checks that all four arguments are non-null and that it
 * runs on the main thread, then calls kt.a with the context. When cv.i.e() and the value y_2.c()
 * returns for kt.ta are both true, it hands the work to a LoadRunnable executed on bh0.b and
 * returns at once. Otherwise it calls x20.g directly on the calling thread. Subclasses implement
 * the abstract methods.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

import com.google.android.gms.internal.ads.bh0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.x20;

import com.google.android.gms.common.internal.Preconditions;

import k3.y_2;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class AdLoader {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // This check runs after the null checks, so a null argument is reported even when the call
        // is made off the main thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kt.a(context);
        if (((Boolean) cv.i.e()).booleanValue()) {
            if (((Boolean) y_2.c().a(kt.ta)).booleanValue()) {
                bh0.b.execute(new LoadRunnable(context, adUnitId, request, loadCallback));
                return;
            }
        }
        // On this path an IllegalStateException from g reaches the caller, while LoadRunnable
        // catches it.
        new x20(context, adUnitId).g(request.a(), loadCallback);
    }
    public abstract void setFullScreenCallback(FullScreenContentCallback callbacks);
    public abstract void setImmersiveMode(boolean imersiveModeEnabled);
    public abstract void showAd(Activity context);
    public abstract ResponseInfo getCallbackSource();
}
