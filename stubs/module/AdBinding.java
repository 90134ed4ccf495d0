// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package module;

import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.tm1;

public class AdBinding {
    public AdBinding(tm1 pipeline, SignalBinding signal, c50 renderer, tm1 listeners) {
    }
}
