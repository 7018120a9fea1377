// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
package k3;

import com.google.android.gms.internal.ads.cv;

/** Reads the SDK's flags. */
public final class y_2 {
    private static final y_2 INSTANCE = new y_2();

    public static y_2 c() {
        return INSTANCE;
    }

    public Object a(cv flag) {
        return flag.e();
    }
}
