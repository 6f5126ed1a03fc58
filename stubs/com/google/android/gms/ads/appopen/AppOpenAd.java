// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** An ad shown when the app comes to the foreground; showing it writes a log line that names its ad unit. */
public class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Delivers the ad on the main thread a second later, as a fetch over the network would; an empty ad unit id fails. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        }, 1000);
    }

    public void show(Activity activity) {
        Log.i("Ads", "App open ad " + adUnitId + " shown over " + activity.getClass().getSimpleName());
    }

    /** Receives the result of load. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd appOpenAd);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
