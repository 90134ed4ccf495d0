/*
 * Requests an ad loader builder over a binder: newAdLoaderBuilder packs its arguments into a
 * parcel, hands it on, and returns the binder read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ld_2;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.xo;

import wrapping.ValueWrapper;

public final class AdLoaderBuilderCreatorProxy extends ld_2 {
   public AdLoaderBuilderCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
   }

   public final IBinder newAdLoaderBuilder(ValueWrapper contextWrapper, String adUnitId, xo config) {
      Parcel data = this.E();
      // Parcel contents are read back in write order, so the wrapper, unit id, config and trailing
      // constant must keep this sequence.
      nd_2.e(data, contextWrapper);
      data.writeString(adUnitId);
      nd_2.e(data, config);
      data.writeInt(243220000);
      Parcel reply = this.V2(data, 1);
      IBinder builder = reply.readStrongBinder();
      reply.recycle();
      return builder;
   }
}
