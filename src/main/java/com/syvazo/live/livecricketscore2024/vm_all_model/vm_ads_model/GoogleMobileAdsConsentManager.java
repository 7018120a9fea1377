package com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Activity;
import android.content.Context;

/** Wraps the User Messaging Platform consent information and consent forms. */
public final class GoogleMobileAdsConsentManager {
    /** Interface definition for a callback to be invoked when a consent gathering process is complete. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    /**
     * Obtained once per manager. All status checks below read from this object.
     */
    private final ConsentInformation consentInformation;

    /** Helper method to determine if the app can request ads. */
    public boolean canRequestAds() {
        // Reads the consent state already stored by the SDK. In a later session it can return true
        // before gatherConsent completes.
        return consentInformation.canRequestAds();
    }

    /** Helper method to determine if the privacy options form is required. */
    public boolean isPrivacyOptionsRequired() {
        // True only for REQUIRED. UNKNOWN, the status before any update completes, returns false.
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Private constructor. */
    private GoogleMobileAdsConsentManager(Context context) {
        // Private, so getInstance is the only way to create one.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Returns the shared instance, creating it on first use. */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        // The first caller's context builds the instance, and contexts passed later are ignored.
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }

        return instance;
    }

    /** Instance of object. */
    private static GoogleMobileAdsConsentManager instance;

    /** Helper method to call the UMP SDK methods to request consent information and load/show a consent form if necessary. */
    public void gatherConsent(
            Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // On success the form loads and shows only if required. Both that result and a request
        // failure reach the same listener, with a FormError on failure.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener::consentGatheringComplete),
                onConsentGatheringCompleteListener::consentGatheringComplete);
    }

    /** Helper method to call the UMP SDK method to show the privacy options form. */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }
}
