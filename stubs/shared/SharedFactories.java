// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package shared;

import com.google.android.gms.internal.ads.mg0;

public final class SharedFactories {
    public static mg0 FACTORY;
}
