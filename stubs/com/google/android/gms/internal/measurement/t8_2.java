// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class t8_2 implements u8_2 {
    public static final FlagValue a = new FlagValue(Boolean.FALSE);
}
