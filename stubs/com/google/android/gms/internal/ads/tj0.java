// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class tj0 {
    public tj0(Object... bindings) {
    }
}
