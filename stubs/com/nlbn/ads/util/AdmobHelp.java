// Stand-in for the ad library's AdMob helper (not served here); no ad ever loads.
package com.nlbn.ads.util;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdmobHelp {
    private static final AdmobHelp INSTANCE = new AdmobHelp();

    public static AdmobHelp getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Activity activity, Object callback, String adUnitId) {
    }

    public void populateUnifiedNativeAdView(Object ad, NativeAdView view) {
    }
}
