// Stand-in for the ad library's consent manager under its shrunk name (not served here): the same
// consent state as UMPConsentManager, which needs no form.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class s_2 {
    private final UMPConsentManager manager;

    /** The consent information; there is none to reset here. */
    public ConsentInformation b;

    private s_2(Context context) {
        manager = UMPConsentManager.getInstance(context);
    }

    public static s_2 f(Context context) {
        return new s_2(context);
    }

    /** Whether ads may be requested. */
    public boolean c() {
        return manager.canRequestAds();
    }

    public boolean d() {
        return manager.canRequestAds();
    }

    public boolean e() {
        return manager.isPrivacyOptionsRequired();
    }

    /** Updates consent; needs no form, so the listener is told at once. */
    public void g(Activity activity, ConsentUpdateListener listener) {
        manager.requestConsentInfoUpdate(activity, listener);
    }
}
