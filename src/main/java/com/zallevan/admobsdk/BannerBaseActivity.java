/*
 * Adds banner ads on top of the interstitial logic. One of the init methods picks a size,
 * initBanner defers to loadBanner through the container's queue, and loadBanner builds a fresh
 * AdView that goes into the container only once an ad arrives. The single mAdView field is what
 * the lifecycle overrides pause, resume and destroy, so it refers to the most recently created
 * banner.
 */
package com.zallevan.admobsdk;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerBaseActivity extends InterstitialBaseActivity {
    private static final String TAG = "BannerBaseActivity";

    private AdView mAdView;

    protected void initSmartBanner() {
        initBanner(AdSize.BANNER);
    }

    protected void initBigBanner() {
        initBanner(AdSize.MEDIUM_RECTANGLE);
    }

    protected void initAdapterBanner() {
        initBanner(getAdSize());
    }

    protected void initBanner(final AdSize adSize) {
        final FrameLayout banner = getBannerAdContainerLayout();
        // Posting runs loadBanner on the UI thread after the current message rather than inside
        // the caller.
        banner.post(new Runnable() {
            @Override
            public void run() {
                loadBanner(adSize);
            }
        });
    }

    private void loadBanner(AdSize adSize) {
        mAdView = new AdView(this);
        // Only MEDIUM_RECTANGLE uses the big-banner unit; the standard and adaptive sizes share
        // the regular banner unit.
        String adUnitId = adSize == AdSize.MEDIUM_RECTANGLE ? getBigBannerAdUnitId() : getBannerAdUnitId();
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdSize(adSize);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing first keeps a single banner in the container when a later load replaces
                // an earlier one.
                getBannerAdContainerLayout().removeAllViews();
                getBannerAdContainerLayout().addView(mAdView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load leaves the container untouched, so any banner shown before stays
                // visible.
                Log.e(TAG, "ERROR: " + errorCode);
            }
        });
        mAdView.loadAd(getAdRequest());
    }

    protected String getBannerAdUnitId() {
        return getResources().getString(R.string.ad_banner_unit_id);
    }

    protected String getBigBannerAdUnitId() {
        return getResources().getString(R.string.ad_big_banner_unit_id);
    }

    protected FrameLayout getBannerAdContainerLayout() {
        return findViewById(R.id.adViewContainerLayout);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp: 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    //region Activity Life-Cycle
    @Override
    public void onPause() {
        // mAdView stays null until one of the init methods has run loadBanner, so activities
        // without a banner skip these calls.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    //endregion
}
