/*
 * Holds mutable defaults for an ad request and turns them into an AdRequestParcel with build,
 * which may be called repeatedly since it reads the fields without changing them.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcelBuilder {
   /**
    * Passed to the parcel as mediationExtras at tag 13, not as extras.
    */
   public final Bundle networkExtras = new Bundle();
   public final Bundle pluginExtras = new Bundle();
   public final ArrayList blockedAdapters = new ArrayList();
   public int requestFlags;
   public String sessionId;
   public final ArrayList testDeviceIds = new ArrayList();
   /**
    * Becomes the parcel's expirationMillis; starts at 0.
    */
   public long requestTimestamp;
   public int requestTimeoutMs;
   public boolean manualImpressions;
   public Bundle extras;
   public int genderType;
   public List contentUrls;

   public final AdRequestParcel build() {
      // The locals hold the same references as the fields, so every parcel from build shares this
      // builder's bundles and lists, and later edits to them appear in parcels already built.
      Bundle networkExtras = this.networkExtras;
      Bundle extras = this.extras;
      Bundle pluginExtras = this.pluginExtras;
      List contentUrls = this.contentUrls;
      boolean manualImpressions = this.manualImpressions;
      int genderType = this.genderType;
      int requestFlags = this.requestFlags;
      String sessionId = this.sessionId;
      ArrayList testDeviceIds = this.testDeviceIds;
      ArrayList blockedAdapters = this.blockedAdapters;
      int requestTimeoutMs = this.requestTimeoutMs;
      long requestTimestamp = this.requestTimestamp;
      // By position: fields 3, 5-7, 13-15, 20, 22, 24-26 come from the builder. Version is 8, tags
      // 2 and 4 are -1, tag 23 is 0, and the rest are false or null.
      return new AdRequestParcel(8, -1L, extras, -1, contentUrls, manualImpressions, genderType, false, null, null, null, null, networkExtras, pluginExtras, testDeviceIds, null, null, false, null, requestTimeoutMs, null, blockedAdapters, 0, sessionId, requestFlags, requestTimestamp);
   }

   public AdRequestParcelBuilder() {
      this.extras = new Bundle();
      this.contentUrls = new ArrayList();
      this.manualImpressions = false;
      this.genderType = -1;
      // requestFlags starts at -1 like genderType, while sessionId stays null until set.
      this.requestFlags = -1;
      this.sessionId = null;
      this.requestTimeoutMs = 60000;
      this.requestTimestamp = 0L;
   }
}
