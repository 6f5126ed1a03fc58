// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad; showing it writes a log line that names its ad unit. */
public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Delivers the ad on the main thread a second later, as a fetch over the network would; an empty ad unit id fails. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        }, 1000);
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial ad " + adUnitId + " shown over " + activity.getClass().getSimpleName());
    }
}
