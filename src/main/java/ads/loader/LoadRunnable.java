package ads.loader;

import android.content.Context;

import c3.f_2;

import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.x20;

import ads.loader.b_2;

/**
 * Carries the arguments of AdLoader.load so the same load call can run later on an executor
 * thread.
 */
public final class LoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final f_2 request;
    public final b_2 callback;
    public LoadRunnable(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = loadCallback;
    }
    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        f_2 request = this.request;
        b_2 loadCallback = this.callback;
        try {
            new x20(context, adUnitId).g(request.a(), loadCallback);
        } catch (IllegalStateException e) {
            ka0.c(context).a(e, "InterstitialAd.load");
        }
    }
}
