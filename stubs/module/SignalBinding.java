// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package module;

import com.google.android.gms.internal.ads.og0;

public class SignalBinding {
    public SignalBinding(og0 signal) {
    }
}
