// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Builds the set of signal sources. */
public final class eb0 {
    public eb0(int items, int groups) {
    }

    public void o(Object item) {
    }

    public void l(Object group) {
    }

    public um1 s() {
        return new um1(null, null);
    }
}
