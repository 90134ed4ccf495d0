// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package listeners;

import com.google.android.gms.internal.ads.tm1;

public class ListenerBinding {
    public ListenerBinding(tm1 source) {
    }
}
