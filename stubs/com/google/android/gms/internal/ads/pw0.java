// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** The stages of an ad request. */
public enum pw0 {
    SIGNALS,
    RENDERER
}
