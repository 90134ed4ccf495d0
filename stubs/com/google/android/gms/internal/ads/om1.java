// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Wraps a binding so it is used as one. */
public final class om1 {
    private om1() {
    }

    public static tm1 b(Object binding) {
        return binding instanceof tm1 ? (tm1) binding : () -> null;
    }
}
