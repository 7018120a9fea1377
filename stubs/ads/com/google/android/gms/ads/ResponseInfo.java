// Stand-in for the Google Mobile Ads SDK, which is not served here: it never fills an ad.
package com.google.android.gms.ads;

/** What the ad server told about a served ad; none is served here. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
