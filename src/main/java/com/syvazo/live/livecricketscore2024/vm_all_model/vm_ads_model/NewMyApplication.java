package com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity;
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Screen_One;

import java.util.Date;

/** Application class that loads and shows app open ads when activities change states. */
public class NewMyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Created in onCreate. The lifecycle callbacks below dereference it, and they fire only after
     * Application.onCreate.
     */
    private AppOpenAdManager appOpenAdManager;
    /**
     * The last activity started while no app open ad was showing. The foreground ad is shown on
     * it.
     */
    private Activity currentActivity;

    /**
     * Lets a splash screen start a load early. It is skipped if a load is running or a fresh ad is
     * held.
     */
    public void loadAd(Activity splashActivity) {
        appOpenAdManager.loadAd(splashActivity);
    }

    private static final String TAG = "MyApplication";


    /**
     * Reloaded from SharedPref each time a splash ad finishes, so it reflects the latest saved
     * config.
     */
    SharedPref sharedPref;
    Admodel admodel;



    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Uses the overload with an empty listener. Only the splashAd branch on dismissal
        // navigates on this path.
        DefaultLifecycleObserver.super.onStart(owner);
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While the ad is up, its own full-screen activity starts. Skipping it keeps
        // currentActivity on an app screen.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Shows an app open ad.
     *
     * @param activity                 the activity that shows the app open ad
     * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    private class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private long loadTime = 0;
        private final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        public AppOpenAdManager() {
        }

        /**
         * Check if ad exists and can be shown.
         */
        private boolean isAdAvailable() {
            // Four hours is 14,400,000 ms. An older ad counts as absent and gets replaced by the
            // next load.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /**
         * Check if ad was loaded less than n hours ago.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // loadTime is 0 before the first load, which gives a huge difference, but appOpenAd is
            // null then anyway.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Request an ad.
         */
        private void loadAd(Activity context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // Config is read on every load, so the ad unit id follows the latest saved value.
            // Before any config is saved there is no ad unit id, and no ad is requested.
            Admodel admodel = new SharedPref(context).loadappdetail(context);
            if (admodel == null) {
                return;
            }
            // Set before the asynchronous load so calls made during it return early.
            isLoadingAd = true;
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

            AppOpenAd.load(
                    context, admodel.getgOPenAd(), request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // The four-hour window counts from here.
                            loadTime = (new Date()).getTime();

                            if (SplashActivity.splashAd) {
                                // Cleared before showing so the dismissal callback's splashAd
                                // branch skips navigation. The listener below navigates instead,
                                // so it happens only once.
                                SplashActivity.splashAd = false;
                                showAdIfAvailable(context, new OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        // Without ad consent the splash screen stays as it is.
                                        if (googleMobileAdsConsentManager.canRequestAds()) {

                                            Intent intent;

                                            sharedPref = new SharedPref(context);
                                            NewMyApplication.this.admodel = sharedPref.loadappdetail(context);


                                            if (NewMyApplication.this.admodel != null) {

                                                if (NewMyApplication.this.admodel.getServer2().equals("0")) {
                                                    intent = new Intent(context, MainActivity.class);
                                                } else {
                                                    intent = new Intent(context, Activity_Screen_One.class);
                                                }
                                            } else {
                                                intent = new Intent(context, MainActivity.class);
                                            }
                                            context.startActivity(intent);
                                            // Finishing the splash keeps Back from returning to
                                            // it.
                                            context.finish();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Only clears the flag. No retry is scheduled, and the next show or
                            // load call tries again.
                            isLoadingAd = false;
                        }
                    });
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                // Returns without calling the listener, so a caller waiting on it to navigate gets
                // no callback.
                return;
            }

            // If the app open ad is not available yet, call the callback then load the ad.
            if (!isAdAvailable()) {

                // Called before loading so the caller proceeds at once instead of waiting for an
                // ad.
                onShowAdCompleteListener.onShowAdComplete();

                if (googleMobileAdsConsentManager.canRequestAds()) {
                    loadAd(activity);
                }
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            // Reached when the ad was shown while splashAd was still set. It
                            // navigates away from the shown activity and still notifies the
                            // listener below.
                            if (SplashActivity.splashAd) {
                                SplashActivity.splashAd = false;
                                Intent intent;

                                sharedPref = new SharedPref(activity);
                                admodel = sharedPref.loadappdetail(activity);



                                if (admodel != null) {

                                    if (admodel.getServer2().equals("0")) {
                                        intent = new Intent(activity, MainActivity.class);
                                    } else {
                                        intent = new Intent(activity, Activity_Screen_One.class);
                                    }
                                } else {
                                    intent = new Intent(activity, MainActivity.class);
                                }
                                activity.startActivity(intent);
                                activity.finish();
                            }



                            // Runs after any splash navigation above, then a replacement ad is
                            // requested.
                            onShowAdCompleteListener.onShowAdComplete();
                            if (googleMobileAdsConsentManager.canRequestAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            if (googleMobileAdsConsentManager.canRequestAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // Set before show() so onActivityStarted ignores the ad's activity and repeated calls
            // return early.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

    }
}
