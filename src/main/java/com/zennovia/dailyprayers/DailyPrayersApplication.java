package com.zennovia.dailyprayers;

import android.app.Application;

/**
 * Named in the manifest, so Android creates it before any activity; it starts the app-open ads.
 */
public class DailyPrayersApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
