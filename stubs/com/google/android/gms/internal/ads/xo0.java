// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class xo0 {
    public xo0(Object... bindings) {
    }
}
