/*
 * Runs the same three checks for each prayer screen, using a category word that names its
 * resources. These are the title string category_prayers, the drawable category, spinner entries
 * category_prayers_N and their texts category_prayers_N_t, with N counting from 1. The ad checks
 * read log lines: "Ads" for a shown interstitial and "TAG" for a failed show.
 */
package com.zennovia.dailyprayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Each prayer screen as Android opens it: its name, image, titles and texts, and its ads on leaving. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PrayerActivityTest {
    /**
     * Each row pairs a category word with its screen, and the word serves both as the test name
     * and as the resource prefix.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"dinner", DinnerActivity.class}, {"family", FamilyActivity.class},
                {"forgiveness", ForgivenessActivity.class}, {"friend", FriendActivity.class},
                {"night", NightActivity.class}, {"peace", PeaceActivity.class},
                {"protection", ProtectionActivity.class}, {"strength", StrengthActivity.class},
                {"thanksgiving", ThanksgivingActivity.class}});
    }

    private final String category;
    private final Class<? extends AppCompatActivity> screen;

    public PrayerActivityTest(String category, Class<? extends AppCompatActivity> screen) {
        this.category = category;
        this.screen = screen;
    }

    /**
     * Looks a resource up by name at run time. A missing name gives 0, which getString rejects
     * with an exception, so the test fails.
     */
    private int id(String type, String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.zennovia.dailyprayers");
    }

    private AppCompatActivity open() {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        // Advancing a second lets loads that deliver after one second finish first, such as the
        // interstitial that the back test expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void showsCategoryImageTitlesAndTheChosenTitlesText() {
        AppCompatActivity activity = open();
        assertEquals(activity.getString(id("string", category + "_prayers")),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(id("drawable", category),
                shadowOf(((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        Spinner spinner = activity.findViewById(R.id.spinner);
        TextView text = activity.findViewById(R.id.textView);
        assertEquals(activity.getString(id("string", category + "_prayers_1_t")), text.getText().toString());
        // At least two entries make the loop below change the selection at least once.
        assertTrue(spinner.getCount() > 1);
        // Going from the last entry down makes every setSelection a change of position, so each
        // one reaches the selection listener, including the final move back to 0.
        for (int i = spinner.getCount() - 1; i >= 0; i--) {
            String name = category + "_prayers_" + (i + 1);
            assertEquals(activity.getString(id("string", name)), spinner.getItemAtPosition(i));
            spinner.setSelection(i);
            // The selection listener is reached through the main looper, so the looper must run
            // before the text is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The resource name is the failure message, so a mismatch names the entry.
            assertEquals(name, activity.getString(id("string", name + "_t")), text.getText().toString());
        }
    }

    @Test
    public void backShowsTheInterstitialOnceItHasLoaded() {
        AppCompatActivity activity = open();
        // With the interstitial loaded during open, going back must both finish the screen and log
        // the ad shown over this screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.startsWith("Interstitial ad ca-app-pub-") && log.msg.endsWith(screen.getSimpleName())));
    }

    @Test
    public void upBeforeTheInterstitialHasLoadedOnlyLogs() {
        // Built without idling, so the one-second interstitial load has not finished when up is
        // clicked.
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The up arrow is an ImageButton child of the Toolbar, so each ImageButton child found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
        // The screen must still finish, log the failure under "TAG" and write no interstitial line
        // under "Ads".
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad failed to show.")));
        assertFalse(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Interstitial ad")));
    }
}
