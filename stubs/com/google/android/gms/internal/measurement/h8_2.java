// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class h8_2 implements i8_2 {
    public static final FlagValue a = new FlagValue(Boolean.FALSE);
}
