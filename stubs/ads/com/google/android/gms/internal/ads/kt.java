// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flags. ta: load interstitials on the background executor; off. */
public final class kt {
    public static final cv ta = new cv(Boolean.FALSE);

    /** Reads the flags served for this app; none are served here, so the defaults stand. */
    public static void a(Context context) {
    }
}
