// Stand-in for the ad library's consent check (not served here): the same consent state as UMPConsentManager.
package com.nlbn.ads.util;

import android.content.Context;

public class AdsPolicy {
    private final Context context;

    private AdsPolicy(Context context) {
        this.context = context;
    }

    public static AdsPolicy getInstance(Context context) {
        return new AdsPolicy(context);
    }

    public boolean canRequestAds() {
        return UMPConsentManager.getInstance(context).canRequestAds();
    }
}
