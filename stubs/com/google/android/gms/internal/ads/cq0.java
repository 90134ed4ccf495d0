// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class cq0 {
    public cq0(Object... bindings) {
    }
}
