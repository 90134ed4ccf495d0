// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** A context signal source. */
public class lq0 implements tm1 {
    public lq0(iz context) {
    }

    @Override
    public Object zzb() {
        return null;
    }
}
