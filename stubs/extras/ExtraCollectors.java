// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package extras;

import com.google.android.gms.internal.ads.z70;

public final class ExtraCollectors {
    public static z70 COLLECTOR;
}
