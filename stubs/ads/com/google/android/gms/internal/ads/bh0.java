// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executor. */
public final class bh0 {
    public static final Executor b = Executors.newCachedThreadPool();
}
