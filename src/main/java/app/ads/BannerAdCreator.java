/*
 * Offers three ways to obtain a banner ad manager: createRemote calls RemoteClientApi with the
 * wrapped context, size, unit id, config and 243220000, loadRemoteImpl calls the AdManagerFactory
 * stored in clientFactory.a with the same values plus 1, and createLocal calls b_2.e with the
 * context and "banner" before returning a new FallbackAdManager.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.xo;

import wrapping.ValueWrapper;

public final class BannerAdCreator extends AdComponentFactory {
   public final android.support.v4.media.b_2 clientFactory;
   public final Context context;
   public final AdSizeConfig adSize;
   public final String adUnitId;
   public final xo config;

   @Override
   public final Object createLocal() {
      android.support.v4.media.b_2.e(this.context, "banner");
      return new FallbackAdManager();
   }

   @Override
   public final Object createRemote(RemoteClientApi clientApi) {
      return clientApi.createBannerAdManager(new ValueWrapper(this.context), this.adSize, this.adUnitId, this.config, 243220000);
   }

   @Override
   public final Object loadRemoteImpl() {
      return ((AdManagerFactory)this.clientFactory.a).createAdManager(this.context, this.adSize, this.adUnitId, this.config, 1);
   }

   /**
    * The config parameter is typed vo but stored in an xo field, so vo must be assignable to xo.
    */
   public BannerAdCreator(android.support.v4.media.b_2 clientFactory, Context context, AdSizeConfig adSize, String adUnitId, vo config) {
      this.context = context;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      this.config = config;
      this.clientFactory = clientFactory;
   }
}
