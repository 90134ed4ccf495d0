package app.alarm;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.HashMap;
import java.util.Map;

public final class AlarmSchedule {
   /**
    * The only mutable field; every other value is fixed at construction.
    */
   public boolean flagged = false;
   public final int kind;
   public final int priority;
   public final long windowEnd;
   public final long windowStart;
   /**
    * Holds the HashMap passed to the constructor as given; later changes through that map show
    * here.
    */
   public final Map extras;
   public final PendingIntent intentOne;
   public final PendingIntent intentZero;
   public final PendingIntent fallbackOne;
   public final PendingIntent fallbackZero;

   /**
    * Returns the primary intent for appUpdateType 0 or 1 when set; otherwise the matching fallback, or
    * null. Any other type always yields null.
    */
   public PendingIntent resolveIntent(AppUpdateOptions req) {
      boolean allowAssetPackDeletion = req.allowAssetPackDeletion();
      long end = this.windowEnd;
      long start = this.windowStart;
      // Fallback intents are only used when the request allows them and start does not exceed end.
      if(req.appUpdateType() == AppUpdateType.FLEXIBLE) {
         if(this.intentZero != null) {
            return this.intentZero;
         }

         // The fallback is returned even if it is null itself, so a null result does not prove
         // allowAssetPackDeletion was false.
         if(allowAssetPackDeletion && start <= end) {
            return this.fallbackZero;
         }
      } else if(req.appUpdateType() == AppUpdateType.IMMEDIATE) {
         if(this.intentOne != null) {
            return this.intentOne;
         }

         if(allowAssetPackDeletion && start <= end) {
            return this.fallbackOne;
         }
      }

      return null;
   }

   public AlarmSchedule(int kind, int priority, long windowStart, long windowEnd, PendingIntent intentOne, PendingIntent intentZero, PendingIntent fallbackOne, PendingIntent fallbackZero, HashMap extras) {
      this.kind = kind;
      this.priority = priority;
      this.windowStart = windowStart;
      this.windowEnd = windowEnd;
      this.intentOne = intentOne;
      this.intentZero = intentZero;
      this.fallbackOne = fallbackOne;
      this.fallbackZero = fallbackZero;
      this.extras = extras;
   }
}
