// Stand-in for the User Messaging Platform SDK, which is not served here: no consent form is needed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
