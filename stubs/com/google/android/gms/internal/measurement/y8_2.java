// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class y8_2 implements v8_2 {
    public static final FlagValue b = new FlagValue(Boolean.FALSE);
}
