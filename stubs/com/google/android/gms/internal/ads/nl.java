// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Listener for a loaded native ad. */
public interface nl {
    void J3(tl ad);
}
