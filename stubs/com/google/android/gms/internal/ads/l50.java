// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** The ad module's info binding. */
public class l50 implements tm1 {
    public l50(f50 adModule) {
    }

    public Object a() {
        return null;
    }

    @Override
    public Object zzb() {
        return null;
    }
}
