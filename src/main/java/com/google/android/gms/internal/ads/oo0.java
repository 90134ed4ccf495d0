/*
 * Holds four providers, and each zzb call builds a new mo0 from them. The first and fourth are
 * read through zzb, the second is cast to l50 and read with a, and the third is cast to iz and
 * read with a.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements pm1 {
    public final xm1 a;
    public final xm1 b;
    public final xm1 c;
    public final xm1 d;

    public oo0(tm1 settingsProvider, tm1 infoProvider, iz contextProvider, tm1 cacheProvider) {
        this.a = settingsProvider;
        this.b = infoProvider;
        this.c = contextProvider;
        this.d = cacheProvider;
    }

    @Override
    public final mo0 zzb() {
        return new mo0((wp0) this.a.zzb(), ((l50) this.b).a(), ((iz) this.c).a(), (jv) this.d.zzb());
    }
}
