// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Receives ad events. */
public interface tj1 {
    void H0(Object event);
}
