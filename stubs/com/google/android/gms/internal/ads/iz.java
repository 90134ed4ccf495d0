// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** The parent component's context binding. */
public interface iz extends tm1 {
    Object a();
}
