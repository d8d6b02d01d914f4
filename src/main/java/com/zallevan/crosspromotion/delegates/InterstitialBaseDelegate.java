package com.zallevan.crosspromotion.delegates;

import android.app.Activity;
import android.content.Context;

/**
 * Keeps the activity and the listener for a network's delegate; the lifecycle calls have nothing to
 * do unless a network needs them.
 */
public abstract class InterstitialBaseDelegate implements InterstitialAdDelegate {
    protected Context context;
    protected InterstitialAdDelegateListener interstitialAdDelegateListener;

    public InterstitialBaseDelegate(Activity activity, InterstitialAdDelegateListener interstitialAdDelegateListener) {
        this.context = activity;
        this.interstitialAdDelegateListener = interstitialAdDelegateListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onBackPressed() {
    }
}
