// Stand-in for a shrunk Parcelable.Creator of Google Mobile Ads parcels; it builds nothing.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public class a0_2 implements Parcelable.Creator {
    public a0_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
