// Stand-in for the ad library's native-ad manager (not served here): no ad ever loads.
package com.nlbn.ads.util;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 d() {
        return INSTANCE;
    }

    /** Whether native ads are turned on; never here. */
    public boolean e() {
        return false;
    }
}
