/*
 * Adds native ads to the banner base activity. One call finds the layout's TemplateView, loads an
 * ad for the unit id kept in string resources, and hands the loaded ad to that view from the
 * callback.
 */
package com.zallevan.admobsdk;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeBaseActivity extends BannerBaseActivity {

    /**
     * Loads a native ad for the native unit and shows it in the layout's TemplateView once loaded.
     */
    protected void initNativeTemplateAd() {
        // The view is found before loading so the callback can capture it. A layout without
        // nativeTemplateView leaves it null, and setNativeAd then fails.
        final TemplateView templateView = findViewById(R.id.nativeTemplateView);
        new AdLoader.Builder(this, getResources().getString(R.string.ad_native_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        templateView.setNativeAd(unifiedNativeAd);
                    }
                })
                .build()
                .loadAd(getAdRequest());
    }
}
