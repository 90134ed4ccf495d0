// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Callback of a future: its value or its failure. */
public interface g71 {
    void d(Object value);

    void k(Throwable failure);
}
