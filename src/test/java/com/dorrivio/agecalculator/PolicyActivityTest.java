/*
 * Checks that PolicyActivity shows the policy on a first launch and skips it on later ones.
 * Robolectric starts each test with a fresh app, so preferences begin empty. The second test
 * stores acceptance through one activity and reads it through another.
 */
package com.dorrivio.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    private static void assertOpenedHomeAndClosed(Activity policy) {
        assertEquals(HomeActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        // isFinishing turns true once finish has been called.
        assertTrue(policy.isFinishing());
    }

    @Test
    public void firstLaunchFromTheLauncherShowsThePolicyAndAcceptOpensHome() throws Exception {
        // Starting through the launcher proves the manifest's launcher entry is the policy screen.
        Activity policy = AppStart.launch();
        assertTrue(policy instanceof PolicyActivity);
        // Nothing has started yet; the screen waits for acceptance.
        assertNull(shadowOf(policy).getNextStartedActivity());

        policy.findViewById(R.id.btnAcceptPolicy).performClick();

        assertOpenedHomeAndClosed(policy);
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        Robolectric.buildActivity(PolicyActivity.class).setup().get().findViewById(R.id.btnAcceptPolicy).performClick();

        Activity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        // A missing button shows the policy layout was never set and onCreate went straight on.
        assertNull(policy.findViewById(R.id.btnAcceptPolicy));
        assertOpenedHomeAndClosed(policy);
    }
}
