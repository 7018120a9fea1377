// Stand-in for the Google Mobile Ads SDK, which is not served here: it never fills an ad.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    /** The request in the form the SDK's internal loaders take. */
    public AdRequest a() {
        return this;
    }
}
