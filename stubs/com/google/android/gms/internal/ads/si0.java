// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class si0 {
    public si0(Object... bindings) {
    }
}
