/*
 * Wraps an IBinder under the unified-native-ad-loaded listener descriptor; J3 writes the given ad
 * into a parcel and passes it to u3 with code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends ld_2 implements nl {
    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener", 0);
    }

    @Override
    public final void J3(tl ad) {
        Parcel parcel = E();
        nd_2.e(parcel, ad);
        u3(parcel, 1);
    }
}
