// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** A binding to one fixed instance. */
public final class qm1 implements tm1 {
    private final Object instance;

    private qm1(Object instance) {
        this.instance = instance;
    }

    public static qm1 b(Object instance) {
        return new qm1(instance);
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
