/*
 * Binds an IBinder to the remote interface named by the descriptor string, adding no calls of its
 * own beyond the superclass.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ld_2;

public final class MobileAdsSettingManagerCreatorProxy extends ld_2 {
   public MobileAdsSettingManagerCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
   }
}
