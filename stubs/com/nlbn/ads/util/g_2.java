// Stand-in for the ad library's ad helper (shrunk name; not served here). No ad ever loads: banners
// and native ads stay empty, and an interstitial step goes on at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import ads.CallbackAds;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 d() {
        return INSTANCE;
    }

    /** Whether an interstitial is ready to show; none ever is. */
    public boolean e() {
        return false;
    }

    /** Shows an interstitial, then goes on; with no ad it goes on at once. */
    public void f(Activity activity, String adUnitId, CallbackAds callback) {
        callback.onNextAction();
    }

    /** Loads a banner into the container; none loads. */
    public void g(Activity activity, ViewGroup container, ViewGroup placeholder, Object config) {
    }

    /** Loads a native ad for the callback; none loads. */
    public void h(android.content.Context context, Object callback, String adUnitId) {
    }

    /** Puts a loaded native ad into its view; there is never one. */
    public static void i(Object ad, NativeAdView view) {
    }
}
