// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Builds the map of stage bindings. */
public final class h80 {
    public h80(int size) {
    }

    public void D0(pw0 stage, tm1 binding) {
    }

    public rm1 I0() {
        return new rm1();
    }
}
