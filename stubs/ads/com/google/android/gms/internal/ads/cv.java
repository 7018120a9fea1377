// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

/** A flag and its value. i: background loading may be used at all; off. */
public final class cv {
    public static final cv i = new cv(Boolean.FALSE);

    private final Object value;

    cv(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
