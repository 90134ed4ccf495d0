// Stand-in for Material's TimeModel (package-private in the served Material 1.4.0); reads nothing.
package com.google.android.material.timepicker;

import android.os.Parcel;

public class g_2 {
    public g_2(Parcel parcel) {
    }
}
