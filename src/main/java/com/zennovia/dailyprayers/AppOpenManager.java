/*
 * Shows a loaded app-open ad over the started activity whenever the process comes to the
 * foreground, and otherwise starts loading one for a later foreground. The activity callbacks keep
 * currentActivity pointing at the latest started activity, while the process ON_START event drives
 * onStart. The load callback fills appOpenAd later, and onStart uses it up. The constructor
 * registers both listeners on the given Application, so an instance built at startup receives
 * every later foreground.
 */
package com.zennovia.dailyprayers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. Lifecycle reaches onStart
 * through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    /**
     * Null until a load succeeds; a shown ad is used up, and a failed load leaves it null.
     */
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    private final Application myApplication;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad and an activity to host it are both needed. On the first foreground appOpenAd is
        // still null, so this branch only loads one, and nothing appears until the next
        // foreground.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            // Dropped after one show, so the next foreground finds null and loads a fresh ad
            // instead of showing the same one twice.
            appOpenAd = null;
        } else {
            fetchAd();
        }
    }

    /** Loads an ad for the next time the app comes to the foreground. */
    private void fetchAd() {
        // The result arrives later on the main thread, so the ad serves only a foreground that
        // happens after the callback.
        AppOpenAd.load(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Clearing it on failure makes the next onStart try another load.
                appOpenAd = null;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracks the most recently started activity, which is where onStart shows the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Comparing first means that destroying an older activity after a newer one has started
        // leaves the newer reference in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
