// Stand-in for the ad library's readiness check (not served here): ads are never ready.
package com.nlbn.ads.util;

import android.content.Context;

public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public boolean isReady = false;

    public static AdUtils getInstance(Context context) {
        return INSTANCE;
    }
}
