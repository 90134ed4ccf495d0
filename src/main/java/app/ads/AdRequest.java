/*
 * Freezes the settings gathered in an AdRequestBuilder into one request object whose fields are
 * fixed at construction, except requestStartMillis, which starts at 0 and can be set later.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AdRequest {
   public final Set keywords;
   public final Map customTargeting;
   public final Set testDevices;
   public final Set blockedAdapters;
   public final boolean debugEnabled;
   public final int requestTimeoutMs;
   public final ArrayList contentUrls;
   public final Bundle mediationExtras;
   public long requestStartMillis;
   public final Bundle extras;
   public final int genderType;

   public AdRequest(AdRequestBuilder builder) {
      this.requestStartMillis = 0L;
      this.contentUrls = builder.contentUrls;
      // The sets and the map are read-only views over the builder's collections, not copies, so
      // later builder changes still show through; the bundles and the contentUrls list are shared
      // outright and stay mutable.
      this.keywords = Collections.unmodifiableSet(builder.keywords);
      this.extras = builder.extras;
      this.customTargeting = Collections.unmodifiableMap(builder.customTargeting);
      this.genderType = builder.genderType;
      this.testDevices = Collections.unmodifiableSet(builder.testDevices);
      this.mediationExtras = builder.mediationExtras;
      this.blockedAdapters = Collections.unmodifiableSet(builder.blockedAdapters);
      this.debugEnabled = builder.debugEnabled;
      this.requestTimeoutMs = builder.requestTimeoutMs;
   }
}
