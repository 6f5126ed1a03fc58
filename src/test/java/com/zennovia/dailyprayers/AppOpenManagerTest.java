/*
 * Checks that the first foreground only loads an app-open ad and that the next foreground shows it
 * over the menu. Results are read from log lines: "onAdLoaded" under the manager's tag, and the
 * "App open ad" line under "Ads".
 */
package com.zennovia.dailyprayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * ON_START of the process reaches AppOpenManager through its generated adapter. ProcessLifecycleOwner
 * is one per JVM, so this class runs in a JVM of its own (surefire's reuseForks=false).
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void firstStartLoadsAnAppOpenAdAndTheNextForegroundShowsIt() {
        // Installs the initializer so that ProcessLifecycleOwner follows activity starts and stops
        // and sends ON_START to the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // The load delivers its ad after a one-second delay, so the looper must advance that far
        // before onAdLoaded is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));

        menu.pause().stop();
        // ProcessLifecycleOwner dispatches the process stop after a delay. Idling lets it pass, so
        // the restart counts as a new foreground rather than a continued one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.restart().start().resume();
        assertEquals(1, shown().size());
        assertTrue(shown().get(0).msg.startsWith("App open ad ca-app-pub-"));
        assertTrue(shown().get(0).msg.endsWith("MainActivity"));
    }

    private static List<ShadowLog.LogItem> shown() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("App open ad")).collect(Collectors.toList());
    }
}
