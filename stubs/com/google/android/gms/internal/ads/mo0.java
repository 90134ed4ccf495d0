// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

public class mo0 {
    public mo0(wp0 settings, Object info, Object context, jv cache) {
    }
}
