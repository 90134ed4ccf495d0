// Stand-in for the ad library's native ad manager (not served here); no ad ever loads.
package com.nlbn.ads.util;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Activity activity, Object callback, String adUnitId) {
    }

    public void populateNativeAdView(Object ad, NativeAdView view) {
    }
}
