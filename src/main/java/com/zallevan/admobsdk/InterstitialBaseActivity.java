/*
 * Decides when interstitials appear using a persisted counter. Each UI action either shows a
 * loaded ad, when the counter is a multiple of the threshold, or advances the counter and preloads
 * once the next action will land on a show slot. Ad events arrive through the delegate listener
 * and are posted to the main thread, where they dismiss the progress dialog, run any deferred
 * action code, advance the counter after a close and retry failed AdMob loads up to a limit. The
 * delegate is created in onCreate, before lifecycle forwarding or requests use it, and subclasses
 * can override the hooks at the bottom for retries, the loading message and whether the activity
 * uses interstitials.
 */
package com.zallevan.admobsdk;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zallevan.crosspromotion.delegates.InterstitialAdDelegate;
import com.zallevan.crosspromotion.delegates.InterstitialAdDelegateListener;
import com.zallevan.crosspromotion.etc.AppPreferences;

import dmax.dialog.SpotsDialog;

public class InterstitialBaseActivity extends BaseAdActivity implements InterstitialAdDelegateListener {
    private static final String TAG = "InterstitialBaseActivit";

    private InterstitialAdDelegate interstitialAdDelegate;

    protected Handler adLoadingTimeHandler;
    /**
     * Remaining load attempts for the current delegate; reset after a successful load, and to 3 on
     * switching to AdMob.
     */
    protected int numberOfTryToLoadInterstitialAd = 3;

    private AlertDialog alertDialogInterstitial;

    private String DEFAULT_TAG_INTERSTITIAL;
    /**
     * Pending action to run after the ad flow; 0 means none, and only positive codes are
     * delivered.
     */
    private int action_code = 0;
    private int DEFAULT_UI_ACTION_THRESHOLD = 3;
    /**
     * When true, the next successful load shows the ad at once if the activity is not paused;
     * cleared whenever an ad is shown.
     */
    protected boolean showOnceInterstitialAdLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adLoadingTimeHandler = new Handler(Looper.getMainLooper());

        // Preference key for the counter, derived from the app name, so the count survives
        // restarts and is shared by every activity using this base.
        DEFAULT_TAG_INTERSTITIAL = getResources().getString(R.string.app_name) + "-Interstitial";
        DEFAULT_UI_ACTION_THRESHOLD = getDefaultUIActionThresholdForInterstitialAds();

        interstitialAdDelegate = getDefaultInterstitialAdDelegate();
        numberOfTryToLoadInterstitialAd = getNumberOfTryToLoadInterstitialAd();

        // Opening on a show slot blocks with a cancelable dialog while the first ad loads; the
        // load, failure or already-loaded path dismisses it.
        if (isInterstitialAdNeedOnThisActivity() && willNextRequestShowInterstitialAd()) {
            showInterstitialProgress(true);
            requestNewInterstitial();
        }
    }

    protected InterstitialAdDelegate getDefaultInterstitialAdDelegate() {
        return new AdMobInterstitialAdDelegate(this, this);
    }

    private int getDefaultUIActionThresholdForInterstitialAds() {
        return getResources().getInteger(R.integer.defaultInterstitialThreshold);
    }

    protected boolean willNextRequestShowInterstitialAd() {
        return willNextRequestShowInterstitialAd(DEFAULT_UI_ACTION_THRESHOLD);
    }

    protected int getInterstitialAdCounter() {
        // Stored as a long and cast to int; a missing value reads as 0, which is a show slot.
        return (int) AppPreferences.getLongSharedPreference(this, DEFAULT_TAG_INTERSTITIAL, 0L);
    }

    private void increaseInterstitialAdCounter() {
        AppPreferences.setLongSharedPreference(this, DEFAULT_TAG_INTERSTITIAL, getInterstitialAdCounter() + 1);
    }

    protected void decreaseInterstitialAdCounter() {
        AppPreferences.setLongSharedPreference(this, DEFAULT_TAG_INTERSTITIAL, getInterstitialAdCounter() - 1);
    }

    protected boolean willNextRequestShowInterstitialAd(int defaultUiActionThreshold) {
        // With threshold 3 the counter values 0, 3 and 6 show an ad, and 1, 2, 4 and 5 do not; a
        // threshold of 0 throws ArithmeticException.
        return (getInterstitialAdCounter() % defaultUiActionThreshold == 0);
    }

    protected void increaseActionCountWithoutInterstitialAd() {
        increaseActionCountWithoutInterstitialAd(DEFAULT_UI_ACTION_THRESHOLD);
    }

    protected void increaseActionCountWithoutInterstitialAd(int defaultUiActionThreshold) {
        // Advances only between show slots, so repeated actions stop at the next show slot until
        // an ad is closed there.
        if (getInterstitialAdCounter() % defaultUiActionThreshold != 0) {
            increaseInterstitialAdCounter();
        }
    }

    protected boolean getKeepLoadedWithBlockingProgressForInitial() {
        return willNextRequestShowInterstitialAd();
    }

    protected boolean getKeepLoadedWithBlockingProgressForReload() {
        return willNextRequestShowInterstitialAd();
    }

    private boolean isInterstitialAdLoaded() {
        return interstitialAdDelegate != null && interstitialAdDelegate.isLoaded();
    }

    protected void showInterstitialAd() {
        if (isInterstitialAdLoaded()) {
            // A loaded ad is kept while the activity is paused: nothing is shown and the counter
            // is unchanged.
            if (!isActivityPaused()) {
                showInterstitialProgress(true);
                showOnceInterstitialAdLoaded = false;
                interstitialAdDelegate.showInterstitial();
            }
        } else {
            if (action_code > 0) {
                handleActionCode();
            }
            // Nothing is loaded, as after every try failed: load for a later show slot.
            requestNewInterstitial();
        }
    }

    protected void handleActionCode() {
        Log.e(TAG, "handleActionCode#" + action_code);
        int code = action_code;
        if (code > 0) {
            // Cleared before the callback, so the action runs once even if the callback re-enters
            // this flow.
            action_code = 0;
            onActionAfterInterstitial(code);
        }
    }

    protected void onActionAfterInterstitial(int code) {
        //DO NOT CHECK ANY CONDITION HERE, THIS METHOD CALLS ONLY FOR SHOW INTERSTITIAL AFTER ACTION CASE
    }

    protected void showInterstitialBeforeAction(int defaultAction) {
        action_code = defaultAction;
        showInterstitial(DEFAULT_UI_ACTION_THRESHOLD);
    }

    protected void showInterstitialBeforeAction(int defaultAction, int interstitialThreshold) {
        action_code = defaultAction;
        showInterstitial(interstitialThreshold);
    }

    protected void showInterstitial() {
        showInterstitial(DEFAULT_UI_ACTION_THRESHOLD);
    }

    protected void showInterstitial(int defaultUiActionThreshold) {
        // Trace with threshold 3: counter 1 becomes 2 and nothing loads; counter 2 becomes 3 and a
        // load starts because 3 is a show slot; the next call at 3 shows the ad, and the close
        // then advances the counter.
        if (getInterstitialAdCounter() % defaultUiActionThreshold == 0) {
            showInterstitialAd();
        } else {
            increaseInterstitialAdCounter();
            if (action_code > 0) {
                handleActionCode();
            } else {
                if (showOnceInterstitialAdLoaded) {
                    showOnceInterstitialAdLoaded = false;
                }
            }
            if (willNextRequestShowInterstitialAd()) {
                requestNewInterstitial();
            }
        }
    }

    protected void requestNewInterstitial() {
        // A loaded ad is not reloaded; instead the caller's blocking dialog is dismissed, since no
        // load callback will follow.
        if (!interstitialAdDelegate.isLoaded()) {
            interstitialAdDelegate.requestInterstitial();
        } else {
            Log.e(TAG, "Already loaded or loading...");
            hideInterstitialProgress("Already Loaded so no need to show progress");
        }
    }

    protected void hideInterstitialProgress(String tag) {
        Log.e(TAG, "Hide Progress ###### " + tag);
        if (alertDialogInterstitial != null) {
            alertDialogInterstitial.dismiss();
        }
    }

    protected void showInterstitialProgress(boolean cancelable) {
        // The previous dialog is dismissed before the reference is replaced, so none is left on
        // screen without a handle.
        if (alertDialogInterstitial != null) {
            alertDialogInterstitial.dismiss();
        }
        alertDialogInterstitial = new SpotsDialog.Builder().setContext(this).setMessage(getAdLoadingMessage()).setCancelable(true).build();
        alertDialogInterstitial.setCancelable(cancelable);
        alertDialogInterstitial.show();
    }

    protected boolean isInterstitialProgressShowing() {
        return alertDialogInterstitial != null && alertDialogInterstitial.isShowing();
    }

    protected void switchToAdMob() {
        numberOfTryToLoadInterstitialAd = 3;
        // The old delegate is destroyed before replacement, and the new one loads at once with a
        // fresh budget of 3 attempts.
        interstitialAdDelegate.onDestroy();
        interstitialAdDelegate = new AdMobInterstitialAdDelegate(this, this);
        interstitialAdDelegate.requestInterstitial();
    }

    //region InterstitialAdDelegateListener
    @Override
    public void onInterstitialAdLoaded(final String network) {
        // Posting to the main-looper handler runs dialog and state changes on the UI thread,
        // whatever thread calls back.
        adLoadingTimeHandler.post(new Runnable() {
            @Override
            public void run() {
                hideInterstitialProgress("onLoad" + network);
                numberOfTryToLoadInterstitialAd = getNumberOfTryToLoadInterstitialAd();
                if (!isActivityPaused() && showOnceInterstitialAdLoaded) {
                    showOnceInterstitialAdLoaded = false;
                    showInterstitialAd();
                }
            }
        });
    }

    @Override
    public void onInterstitialAdClosed(final String network) {
        adLoadingTimeHandler.post(new Runnable() {
            @Override
            public void run() {
                // The deferred action runs first, then the counter moves past the show slot, e.g.
                // from 3 to 4; only when that lands on another slot (threshold 1) does a preload
                // start under a dialog.
                handleActionCode();
                hideInterstitialProgress("onClosed" + network);
                increaseInterstitialAdCounter();
                if (willNextRequestShowInterstitialAd()) {
                    showInterstitialProgress(true);
                    requestNewInterstitial();
                }
            }
        });
    }

    @Override
    public void onInterstitialAdFailed(final String network) {
        adLoadingTimeHandler.post(new Runnable() {
            @Override
            public void run() {
                hideInterstitialProgress("onFailed" + network);
                // Trace with 3 tries: failures leave 2 and then 1, and each retries; the third
                // leaves 0 and stops, for three loads in total until a success resets the count. A
                // failure reported by any other network replaces the delegate with AdMob.
                if (network.equalsIgnoreCase("AdMob")) {
                    numberOfTryToLoadInterstitialAd--;
                    if (numberOfTryToLoadInterstitialAd > 0) {
                        Log.e(TAG, "retry :" + numberOfTryToLoadInterstitialAd);
                        requestNewInterstitial();
                    }
                } else {
                    switchToAdMob();
                }
            }
        });
    }
    //endregion

    //region Activity LifeCycle Events
    @Override
    public void onStart() {
        super.onStart();
        interstitialAdDelegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        interstitialAdDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        interstitialAdDelegate.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        interstitialAdDelegate.onStop();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive the activity's window.
        hideInterstitialProgress("onDestroy");
        interstitialAdDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        interstitialAdDelegate.onBackPressed();
        super.onBackPressed();
    }

    protected String getAdLoadingMessage() {
        return "Please wait...";
    }

    protected boolean getKeepInterstitialAdLoadedOncePreviousClosed() {
        return true;
    }

    protected int getNumberOfTryToLoadInterstitialAd() {
        return 3;
    }

    protected boolean isInterstitialAdNeedOnThisActivity() {
        return true;
    }
    //endregion
}
