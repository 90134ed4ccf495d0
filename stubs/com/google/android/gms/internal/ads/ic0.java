// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class ic0 {
    public ic0(Object... bindings) {
    }
}
