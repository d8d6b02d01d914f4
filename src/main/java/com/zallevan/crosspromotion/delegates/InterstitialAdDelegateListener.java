/*
 * Callbacks for an interstitial's load, close and failure, each naming the ad network.
 */
package com.zallevan.crosspromotion.delegates;

public interface InterstitialAdDelegateListener {
    void onInterstitialAdLoaded(String network);

    void onInterstitialAdClosed(String network);

    void onInterstitialAdFailed(String network);
}
