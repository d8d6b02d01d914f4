/*
 * Wraps a Google Mobile Ads interstitial so the cross-promotion delegate interface can drive it.
 * The constructor configures the ad unit and a listener, requestInterstitial loads with the
 * hosting activity's AdRequest, and isLoaded and showInterstitial gate and display the ad. Load,
 * failure and close events go to the delegate listener tagged "AdMob", the label
 * InterstitialBaseActivity checks when deciding between retrying and switching networks.
 */
package com.zallevan.admobsdk;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zallevan.crosspromotion.delegates.InterstitialAdDelegateListener;
import com.zallevan.crosspromotion.delegates.InterstitialBaseDelegate;

public class AdMobInterstitialAdDelegate extends InterstitialBaseDelegate {
    private InterstitialAd mInterstitialAd;

    public AdMobInterstitialAdDelegate(BaseAdActivity activity, InterstitialAdDelegateListener interstitialAdDelegateListener) {
        super(activity, interstitialAdDelegateListener);
        // Built once per delegate, and later loads reuse the same ad object, so the listener set
        // here handles every request.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(getAdMobInterstitialUnitId());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAdDelegateListener.onInterstitialAdLoaded("AdMob");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                interstitialAdDelegateListener.onInterstitialAdFailed("AdMob");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAdDelegateListener.onInterstitialAdClosed("AdMob");
            }
        });
    }

    @Override
    public void requestInterstitial() {
        mInterstitialAd.loadAd(getAdRequest());
    }

    @Override
    public void showInterstitial() {
        mInterstitialAd.show();
    }

    @Override
    public boolean isLoaded() {
        return mInterstitialAd.isLoaded();
    }

    public String getAdMobInterstitialUnitId() {
        return context.getResources().getString(R.string.ad_interstitial_unit_id);
    }

    public AdRequest getAdRequest() {
        // The cast requires the inherited context to be a BaseAdActivity; any other context throws
        // ClassCastException.
        return ((BaseAdActivity) context).getAdRequest();
    }

}
