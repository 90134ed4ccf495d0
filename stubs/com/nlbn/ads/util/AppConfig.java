// Stand-in for the ad library's app configuration (not served here): the intro is not shown again
// after a language change.
package com.nlbn.ads.util;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isIntroEnabled() {
        return false;
    }
}
