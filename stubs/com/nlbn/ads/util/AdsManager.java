package com.nlbn.ads.util;

import android.app.Dialog;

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

    public boolean isSplashPending() {
        return false;
    }
}
