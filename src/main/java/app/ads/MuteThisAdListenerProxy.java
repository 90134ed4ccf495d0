/*
 * Binds an IBinder to the mute-this-ad listener descriptor and offers it as a MuteThisAdListener,
 * declaring no methods itself.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ld_2;

public final class MuteThisAdListenerProxy extends ld_2 implements MuteThisAdListener {
   public MuteThisAdListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
   }
}
