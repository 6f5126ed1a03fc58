/*
 * Starts the launcher menu and clicks its buttons in order, checking each label and the activity
 * that the button's tag starts. SCREENS and NAMES are parallel arrays in layout order, and index i
 * of each must match the i-th button.
 */
package com.zennovia.dailyprayers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app as Android starts it: the Application from the manifest, then the launcher menu. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final Class<?>[] SCREENS = {DinnerActivity.class, FamilyActivity.class, ForgivenessActivity.class,
            FriendActivity.class, NightActivity.class, PeaceActivity.class, ProtectionActivity.class,
            StrengthActivity.class, ThanksgivingActivity.class};
    private static final int[] NAMES = {R.string.dinner_prayers, R.string.family_prayers, R.string.forgiveness_prayers,
            R.string.friend_prayers, R.string.night_prayers, R.string.peace_prayers, R.string.protection_prayers,
            R.string.strength_prayers, R.string.thanksgiving_prayers};

    @Test
    public void eachMenuButtonOpensItsCategory() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = menu.findViewById(android.R.id.content);
        // The menu's own layout is the content view's first child, and that layout's first child
        // holds the buttons, so changing this nesting breaks the path.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The counts must match, so a button added without matching entries fails here.
        assertEquals(SCREENS.length, buttons.getChildCount());
        for (int i = 0; i < SCREENS.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(menu.getString(NAMES[i]), button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            assertEquals(SCREENS[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
