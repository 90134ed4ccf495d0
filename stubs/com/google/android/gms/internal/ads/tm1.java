// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** A binding in the ad-loader graph. */
public interface tm1 extends xm1 {
}
