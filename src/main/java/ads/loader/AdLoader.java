package ads.loader;

import android.app.Activity;
import android.content.Context;

import c3.f_2;
import c3.l_2;
import c3.v_2;

import com.google.android.gms.internal.ads.bh0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.x20;

import d4.o_2;

import k3.y_2;

import ads.loader.b_2;

public abstract class AdLoader {
    /**
     * All four arguments must be non-null and the call must come from the main thread; both are
     * checked before any loading starts.
     */
    public static void load(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        o_2.i(context, "Context cannot be null.");
        o_2.i(adUnitId, "AdUnitId cannot be null.");
        o_2.i(request, "AdRequest cannot be null.");
        o_2.i(loadCallback, "LoadCallback cannot be null.");
        o_2.d("#008 Must be called on the main UI thread.");
        kt.a(context);
        // The load moves to the bh0.b executor only when both flags are on; otherwise x20.g is
        // called directly on the calling thread.
        if (((Boolean) cv.i.e()).booleanValue()) {
            if (((Boolean) y_2.c().a(kt.ta)).booleanValue()) {
                bh0.b.execute(new LoadRunnable(context, adUnitId, request, loadCallback));
                return;
            }
        }
        new x20(context, adUnitId).g(request.a(), loadCallback);
    }
    public abstract void setFullScreenCallback(l_2 callbacks);
    public abstract void setImmersiveMode(boolean imersiveModeEnabled);
    public abstract void showAd(Activity context);
    public abstract v_2 getCallbackSource();
}
