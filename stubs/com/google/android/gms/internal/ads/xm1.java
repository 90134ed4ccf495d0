// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** A provider of one bound value. */
public interface xm1 {
    Object zzb();
}
