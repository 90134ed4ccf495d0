// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class ks0 {
    public ks0(Object... bindings) {
    }
}
