/*
 * Builds an offline utilities object either through a RemoteClientApi or by loading a named
 * creator with RemoteCreatorLoader; createLocal offers no fallback and returns null.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.zq;

import errors.CreatorLoadException;
import remote.RemoteCreatorLoader;
import wrapping.ValueWrapper;

public final class OfflineUtilsLoader extends AdComponentFactory {
   public final Context context;
   public final xo config;

   @Override
   public final Object createRemote(RemoteClientApi clientApi) {
      return clientApi.createOfflineUtils(new ValueWrapper(this.context), this.config, 243220000);
   }

   public OfflineUtilsLoader(Context context, vo config) {
      this.context = context;
      this.config = config;
   }

   @Override
   public final Object loadRemoteImpl() {
      ValueWrapper wrappedContext = new ValueWrapper(this.context);
      zq offlineUtils = null;

      // Any loading failure yields null.
      try {
         // Loads the creator by its class name and casts the result to cr; only the three listed
         // exception types are caught, so other failures still propagate.
         cr creator = (cr)RemoteCreatorLoader.loadCreator(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new com.facebook.internal.a_2(21));
         // NullPointerException is caught alongside the loader and binder errors, so a null
         // creator returned by loadCreator also ends in a null result here.
         offlineUtils = creator.S3(wrappedContext, this.config);
      } catch (CreatorLoadException | RemoteException | NullPointerException e) {
         offlineUtils = null;
      }

      return offlineUtils;
   }

   @Override
   public final Object createLocal() {
      return null;
   }
}
