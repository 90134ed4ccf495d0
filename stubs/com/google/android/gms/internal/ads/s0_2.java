// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** An ad event carrying a failure message. */
public class s0_2 {
    public s0_2(String message, int kind, int code) {
    }
}
