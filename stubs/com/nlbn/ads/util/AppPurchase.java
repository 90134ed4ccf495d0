// Stand-in for the ad library's in-app purchase check (billing is not served here): it answers
// unpaid, and only a test's own call may set it.
package com.nlbn.ads.util;

import android.content.Context;

public class AppPurchase {
    private static final AppPurchase INSTANCE = new AppPurchase();

    /** Whether the user bought the app; set only by a test. */
    public boolean purchased = false;

    public static AppPurchase getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isCheckPurchase() {
        return purchased;
    }
}
