// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class ja_2 implements ka_2 {
    public static final FlagValue a = new FlagValue(Boolean.FALSE);
}
