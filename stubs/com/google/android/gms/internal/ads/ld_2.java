// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Base Binder proxy: nothing is sent, since no ad service is here. */
public class ld_2 {
    public ld_2(IBinder binder, String descriptor, int flags) {
    }

    public final Parcel E() {
        return Parcel.obtain();
    }

    public final void u3(Parcel data, int code) {
        data.recycle();
    }

    public final Parcel V2(Parcel data, int code) {
        data.recycle();
        return Parcel.obtain();
    }
}
