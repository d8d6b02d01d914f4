/*
 * Tests the interstitial flow that HomeActivity inherits. This covers the ad counter and progress
 * dialog around the calculate button, retries after failed loads, replacing another network's
 * delegate with AdMob, and the banner width. ShadowLog reads the messages the activity logs under
 * its tag. OtherNetworkHome substitutes its own delegate to control how loads go.
 */
package com.zallevan.admobsdk;

import static com.dorrivio.agecalculator.HomeActivityTest.idle;
import static com.dorrivio.agecalculator.HomeActivityTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.dorrivio.agecalculator.AgeActivity;
import com.dorrivio.agecalculator.HomeActivity;
import com.google.android.gms.ads.AdView;
import com.zallevan.crosspromotion.delegates.InterstitialAdDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBaseActivityTest {

    private static boolean logged(String message) {
        // The whole message must match, so "retry :1" does not match a longer message that starts
        // with it.
        return ShadowLog.getLogsForTag("InterstitialBaseActivit").stream().anyMatch(item -> item.msg.equals(message));
    }

    public static class OtherNetworkHome extends HomeActivity {
        /**
         * Counts delegates made; only while a single delegate exists does a request report a
         * failure.
         */
        int created;
        boolean destroyed;

        @Override
        protected InterstitialAdDelegate getDefaultInterstitialAdDelegate() {
            created++;
            // Each request reports a failure under the network name "Other" only while created is
            // 1. Once a second delegate exists, requests do nothing. onDestroy records that the
            // activity disposed of a delegate.
            return new AdMobInterstitialAdDelegate(this, this) {
                public void requestInterstitial() { if (created == 1) onInterstitialAdFailed("Other"); }
                public void onDestroy() { destroyed = true; }
            };
        }
    }

    @Test
    public void showsAnInterstitialBeforeEveryThirdActionAndMovesTheCounterAfterItCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);

        // An ad is due when the counter is 0 and when it is 3, so taps 1 and 4 show one and taps 2
        // and 3 go straight through.
        boolean[] interstitialDue = {true, false, false, true};
        for (int i = 0; i < interstitialDue.length; i++) {
            home.findViewById(R.id.btnCalculate).performClick();

            assertEquals(interstitialDue[i], home.isInterstitialProgressShowing());
            // While an ad is showing, the counter still holds i; without an ad it has already
            // moved to i + 1.
            assertEquals(interstitialDue[i] ? i : i + 1, home.getInterstitialAdCounter());
            // With an ad due, the result screen waits for the ad to close; otherwise it starts at
            // once.
            assertEquals(!interstitialDue[i], shadowOf(home).getNextStartedActivity() != null);
            // idle runs the posted load and close callbacks. The close moves the counter and
            // starts AgeActivity.
            idle();
            if (interstitialDue[i]) {
                assertEquals(AgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            }
            assertFalse(home.isInterstitialProgressShowing());
            assertEquals(i + 1, home.getInterstitialAdCounter());
        }
    }

    @Test
    public void retriesAFailedAdMobLoadUpToTheTriesAndFallsBackToAdMobFromAnotherNetwork() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // After four reported failures the log holds retry counts 2 and 1, and no retry with count
        // 0 is logged.
        for (int i = 0; i < 4; i++) {
            home.onInterstitialAdFailed("AdMob");
            idle();
        }
        assertTrue(logged("retry :2") && logged("retry :1"));
        assertFalse(logged("retry :0"));

        // The log is cleared so the checks below see only the second activity's messages.
        ShadowLog.clear();
        OtherNetworkHome other = Robolectric.buildActivity(OtherNetworkHome.class).setup().get();
        idle();
        // The first delegate's failure under "Other" leads the activity to destroy it and load
        // with AdMob instead, as the log line confirms.
        assertTrue(other.destroyed);
        assertTrue(logged("Hide Progress ###### onLoadAdMob"));
    }

    @Test
    public void bannersShowTheAdViewOnceLoaded() {
        Intent intent = new Intent().putExtra(AgeActivity.EXTRA_BIRTHDAY, 0L);
        AgeActivity age = Robolectric.buildActivity(AgeActivity.class, intent).setup().get();
        FrameLayout container = age.getBannerAdContainerLayout();
        // The container's first child is the AdView.
        assertTrue(container.getChildAt(0) instanceof AdView);

        age.initAdapterBanner();
        idle();
        DisplayMetrics metrics = age.getResources().getDisplayMetrics();
        // The screen width is converted to whole dp and scaled back. For example, 1080 px at
        // density 2.625 gives 411 dp, and 411 * 2.625 truncates to 1078 px.
        assertEquals((int) ((int) (metrics.widthPixels / metrics.density) * metrics.density),
                ((AdView) container.getChildAt(0)).getMinWidth());
    }
}
