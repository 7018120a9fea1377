// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Reports exceptions the SDK caught; here they go to the log. */
public final class ka0 {
    public static ka0 c(Context context) {
        return new ka0();
    }

    public void a(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
