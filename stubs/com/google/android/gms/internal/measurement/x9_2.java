// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class x9_2 implements y9_2 {
    public static final FlagValue a = new FlagValue(Boolean.FALSE);
}
