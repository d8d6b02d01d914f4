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

    @Test
    public void launcherNamedByTheManifestIsThePolicyScreen() throws Exception {
        assertTrue(AppStart.launch() instanceof PolicyActivity);
    }

    @Test
    public void firstLaunchShowsThePolicyAndAcceptOpensHome() {
        Activity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertNull(shadowOf(policy).getNextStartedActivity());

        policy.findViewById(R.id.btnAcceptPolicy).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        Robolectric.buildActivity(PolicyActivity.class).setup().get().findViewById(R.id.btnAcceptPolicy).performClick();

        Activity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        assertNull(policy.findViewById(R.id.btnAcceptPolicy));
        assertEquals(HomeActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }
}
