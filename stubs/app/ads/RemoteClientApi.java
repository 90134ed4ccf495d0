// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

import com.google.android.gms.internal.ads.xo;

import wrapping.ValueWrapper;

/** The remote ad client API. */
public interface RemoteClientApi {
    Object createBannerAdManager(ValueWrapper context, AdSizeConfig adSize, String adUnitId, xo adapterCreator, int version);

    Object createOfflineUtils(ValueWrapper context, xo adapterCreator, int version);

    Object createSignalGenerator(ValueWrapper context, xo adapterCreator, int version);
}
