// Stand-in for the ad library's banner loader (not served here); no banner ever loads.
package com.nlbn.ads.util;

import android.app.Activity;
import android.view.View;

public class BannerAdLoader {
    private static final BannerAdLoader INSTANCE = new BannerAdLoader();

    public static BannerAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, View container, View placeholder, Object config) {
    }
}
