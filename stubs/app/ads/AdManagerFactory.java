// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.xo;

/** Makes an ad manager in process. */
public interface AdManagerFactory {
    Object createAdManager(Context context, AdSizeConfig adSize, String adUnitId, xo adapterCreator, int version);
}
