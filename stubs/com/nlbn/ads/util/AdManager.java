// Stand-in for the ad library's ad manager (not served here); no ad ever loads.
package com.nlbn.ads.util;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, View container, View placeholder, Object config) {
    }

    public void loadNative(Activity activity, Object callback, String adUnitId) {
    }

    public static void showNativeAd(Object ad, NativeAdView view) {
    }
}
