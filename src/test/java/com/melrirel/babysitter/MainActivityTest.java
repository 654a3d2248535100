/*
 * Robolectric tests of the launcher screen. They start MainActivity and read the survey button's
 * label against a stored preference, check that MainMenuFragment fails when its host lacks the
 * listener, and click each menu button. For each click they check the screen opened, its arguments
 * and analytics log, and that popping the back stack brings the menu back.
 */
package com.melrirel.babysitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Writes stored under the key the menu reads, before the activity is created; commit saves
     * synchronously so the value is there at launch, and null writes nothing.
     */
    private static String surveyLabel(String stored) {
        if (stored != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("assessment_taken", Context.MODE_PRIVATE).edit()
                    .putString("assessment_taken", stored).commit();
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        return ((Button) activity.findViewById(R.id.btnTakeUserSurevey)).getText().toString();
    }

    @Test
    public void launchShowsTheMenu() {
        // The null case goes first because it relies on nothing being stored yet; after the "Y"
        // call the saved value would persist. Only the exact "Y" gives the edit label.
        assertEquals("Take survey", surveyLabel(null));
        assertEquals("Take survey", surveyLabel("y"));
        assertEquals("Edit lesson request", surveyLabel("Y"));
    }

    @Test
    public void menuNeedsAHostThatImplementsTheListener() {
        FragmentManager fragments = Robolectric.setupActivity(Activity.class).getFragmentManager();
        // A plain Activity cannot serve as the host, so attaching the fragment throws during
        // commitNow.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> fragments.beginTransaction().add(new MainMenuFragment(), null).commitNow());
        assertTrue(e.getMessage().endsWith("must implement OnFragmentInteractionListener"));
    }

    @Test
    public void eachButtonOpensItsScreenAndBackReturnsToTheMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        FragmentManager fragments = activity.getFragmentManager();
        int[] buttons = {R.id.btnTakeUserSurevey, R.id.btnHighRisk, R.id.btnMediumRisk, R.id.btnSearchLocations};
        Class<?>[] screens = {PostRequestFragment.class, BabysitterSearchFragment.class,
                BabysitterSearchFragment.class, BabysitterSearchFragment.class};
        // These arrays run parallel to buttons: the two risk buttons pass modes "2" and "3" and
        // log parent_find_nearby, while the others pass no mode and log nothing.
        String[] modes = {null, "2", "3", null};
        boolean[] logged = {false, true, true, false};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing the log stops an event from an earlier click from counting.
            ShadowLog.clear();
            activity.findViewById(buttons[i]).performClick();
            // The click's fragment transaction runs only when the main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment screen = fragments.findFragmentById(R.id.content_frame);
            assertEquals(screens[i], screen.getClass());
            assertEquals("babysitter", screen.getArguments().getString("subdomain"));
            assertEquals(modes[i], screen.getArguments().getString("mode"));
            assertEquals(logged[i], ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                    .anyMatch(event -> event.msg.startsWith("parent_find_nearby")));
            // Back, as Activity.onBackPressed does it; Robolectric's shadow of that method only finishes.
            assertTrue(fragments.popBackStackImmediate());
            assertTrue(fragments.findFragmentById(R.id.content_frame) instanceof MainMenuFragment);
        }
    }
}
