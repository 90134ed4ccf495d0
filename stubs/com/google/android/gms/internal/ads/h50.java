// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Another binding over the ad module. */
public class h50 implements tm1 {
    public h50(f50 adModule) {
    }

    @Override
    public Object zzb() {
        return null;
    }
}
