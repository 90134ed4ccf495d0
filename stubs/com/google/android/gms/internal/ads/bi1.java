// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** Tells whether an enum number is known. */
public interface bi1 {
    boolean c(int number);
}
