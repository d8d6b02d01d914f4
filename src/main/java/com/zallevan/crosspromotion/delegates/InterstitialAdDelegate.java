package com.zallevan.crosspromotion.delegates;

/**
 * One ad network's interstitial, driven by InterstitialBaseActivity, which also hands on its
 * lifecycle calls.
 */
public interface InterstitialAdDelegate {
    boolean isLoaded();

    void requestInterstitial();

    void showInterstitial();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed();
}
