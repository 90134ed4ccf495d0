// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** Writes a binder interface into a parcel. */
public final class nd_2 {
    private nd_2() {
    }

    public static void e(Parcel parcel, Object binderInterface) {
    }
}
