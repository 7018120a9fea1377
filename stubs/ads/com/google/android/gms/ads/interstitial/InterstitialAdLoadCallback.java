// Stand-in for the Google Mobile Ads SDK, which is not served here: it never fills an ad.
package com.google.android.gms.ads.interstitial;

import ads.loader.AdLoader;

import com.google.android.gms.ads.AdLoadCallback;

/** The interstitial ad itself is the app's ads.loader.AdLoader. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<AdLoader> {
}
