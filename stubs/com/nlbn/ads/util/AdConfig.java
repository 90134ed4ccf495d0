// Stand-in for the ad library's ad switch (not served here): ads are off, since none can load.
package com.nlbn.ads.util;

import android.content.Context;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return false;
    }
}
