// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** A map of bindings. */
public final class rm1 {
    public static int b;
}
