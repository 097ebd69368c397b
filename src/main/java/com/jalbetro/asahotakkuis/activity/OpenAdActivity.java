/*
 * Sets up the app process at start: OneSignal push, the Mobile Ads SDK with a test-device request
 * configuration, and an inner manager that holds at most one app-open ad. Activities call
 * showAdIfAvailable with a listener. If a fresh ad is held, the manager shows it and calls the
 * listener after it is dismissed or fails to show. If no fresh ad is held, it calls the listener
 * at once and starts a load. No ad is loaded in onCreate, so the first show request starts the
 * first load. The manager's fields loadedAd, isLoadingAd, isShowingAd and loadTime carry the state
 * between these calls.
 */
package com.jalbetro.asahotakkuis.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.onesignal.OneSignal;
import com.jalbetro.asahotakkuis.R;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

public class OpenAdActivity extends Application implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    /**
     * Created at the end of onCreate, which the platform runs before any activity, so calls from
     * activities find it set.
     */
    private AppOpenAdManager adManager;

    /**
     * Runs inside the initialize callback and logs one line per adapter entry with its description
     * and latency.
     */
    private static void logInitializationStatus(InitializationStatus initializationStatus) {
        Log.d("OpenAdsActivity","onInitializationComplete: " + initializationStatus);
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String key : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(key);
            Log.d("OpenAdsActivity",String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    key,
                    status.getDescription(),
                    status.getLatency()
            ));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every ActivityLifecycleCallbacks override below has an empty body.
        registerActivityLifecycleCallbacks(this);

        // The first argument sets the logcat level and the second the on-screen alert level.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");


        // Print the Mobile Ads SDK version.
        Log.d("OpenAdsActivity","Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        // Initialization runs asynchronously, and the lambda only logs the per-adapter status when
        // it finishes.
        MobileAds.initialize(this, status -> logInitializationStatus(status));

        // The configuration applies to ad requests made after it is set.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"))
                .build();
        MobileAds.setRequestConfiguration(configuration);


        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The manager starts with no ad and no load in flight.
        adManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Delegates straight to the manager, so the listener rules described for showAd apply here.
     */
    public void showAdIfAvailable(
            final Activity activity,
            OnAdCompleteListener onAdCompleteListener) {
        adManager.showAd(activity, onAdCompleteListener);
    }

    /**
     * Signals that the caller may continue, either right away when no ad is ready or after the ad
     * closes.
     */
    public interface OnAdCompleteListener {
        void onComplete();
    }

    private class AppOpenAdManager {

        /**
         * Holds at most one ad and is cleared after each dismissal or failed show.
         */
        private AppOpenAd loadedAd = null;
        /**
         * Set when a load starts and cleared in both load callbacks, so only one load is in flight
         * at a time.
         */
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Epoch milliseconds of the last successful load, read only by isLoadFresh.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {

        }

        /**
         * Needs both a held ad and freshness; the initial loadTime of 0 never matters because
         * loadedAd is null then.
         */
        private boolean isAdAvailable() {
            return loadedAd != null && isLoadFresh();
        }

        private void loadAd(Context context) {
            // A held ad older than four hours fails isAdAvailable, so a new load starts and later
            // replaces it.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            // The ad unit id comes from a string resource, and the ad is requested in portrait
            // orientation.
            AppOpenAd.load(
                    context,
                    getResources().getString(R.string.admob_open_ad),
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            loadedAd = ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();
                            Log.d("APP_OPEN_AD_TAG", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadError) {
                            // A failed load keeps any previous loadedAd, and no retry happens
                            // until the next showAd call.
                            isLoadingAd = false;
                            Log.d("APP_OPEN_AD_TAG", "onAdFailedToLoad: " + loadError.getMessage());
                        }
                    });
        }

        // A loaded ad is considered usable for four hours.
        private boolean isLoadFresh() {
            // With a limit of 14_400_000 ms, a difference of 14_399_999 counts as fresh and
            // 14_400_000 as stale.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3_600_000;
            return dateDifference < (numMilliSecondsPerHour * 4);
        }

        private void showAd(Activity activity, OnAdCompleteListener onAdCompleteListener) {
            // Returns without calling the listener, so a second caller gets no completion signal
            // while an ad is on screen.
            if (isShowingAd) {
                Log.d("APP_OPEN_AD_TAG", "The app open ad is already showing.");
                return;
            }
            if (!isAdAvailable()) {
                Log.d("APP_OPEN_AD_TAG", "The app open ad is not ready yet.");
                // Calling the listener before loadAd lets the caller move on at once; the load
                // only prepares an ad for the next request.
                onAdCompleteListener.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("APP_OPEN_AD_TAG","Will show ad.");
            // The callback is attached before show so that dismissal and failure events reach it.
            loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad before loadAd is required, because loadAd's guard would
                    // otherwise see a fresh ad and skip loading.
                    loadedAd = null;
                    isShowingAd = false;
                    Log.d("APP_OPEN_AD_TAG", "onAdDismissedFullScreenContent.");
                    onAdCompleteListener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(final AdError adError) {
                    loadedAd = null;
                    isShowingAd = false;
                    Log.d("APP_OPEN_AD_TAG", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    onAdCompleteListener.onComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("APP_OPEN_AD_TAG", "onAdShowedFullScreenContent.");
                }
            });

            // Set before show, so a showAd call that arrives while the ad is opening is rejected.
            isShowingAd = true;
            loadedAd.show(activity);
        }
    }
}
