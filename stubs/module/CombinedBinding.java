// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package module;

import com.google.android.gms.internal.ads.tm1;

public class CombinedBinding {
    public CombinedBinding(tm1 ad, tm1 layout, tm1 adInfo) {
    }
}
