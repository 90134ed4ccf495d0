// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** An ad event carrying a response. */
public class v40 {
    public v40(Object response, int kind) {
    }
}
