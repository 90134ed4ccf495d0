// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package collectors;

import com.google.android.gms.internal.ads.z70;

public final class CollectorDefaults {
    public static z70 COLLECTOR;
}
