package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad library's manager (not served here). No ad ever loads: no splash ad is
 * pending and no ad dialog is shown.
 */
public class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    /** The "loading ad" dialog; never shown here. */
    public Dialog dialog;

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public static AdsManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Whether ads are on; they are off, since none can load. */
    public boolean isEnabled = false;

    public boolean isSplashPending() {
        return false;
    }

    public void loadBanner(Activity activity, View container, View placeholder, Object config) {
    }
}
