// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** The parent component's request-state binding. */
public interface rz extends pm1 {
}
