// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Binding helpers of the ad-loader graph. */
public final class g6_2 {
    private g6_2() {
    }

    public static tm1 p(Object binding, int kind, Object extra) {
        return om1.b(binding);
    }

    public static tm1 q(Object scheduler, Object binding, int kind) {
        return om1.b(binding);
    }

    public static tm1 r(Object binding, int kind) {
        return om1.b(binding);
    }

    public static tm1 o(Object binding, int kind, int flags) {
        return om1.b(binding);
    }
}
