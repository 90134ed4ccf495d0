// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapping.ValueWrapper;

/** Creator of the signal generator. */
public interface wu {
    vu S3(ValueWrapper context, xo adapterCreator) throws RemoteException;
}
