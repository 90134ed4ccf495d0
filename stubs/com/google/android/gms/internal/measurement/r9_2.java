// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class r9_2 implements s9_2 {
    public static final FlagValue f = new FlagValue(Boolean.FALSE);
    public static final FlagValue b = new FlagValue(Boolean.FALSE);
    public static final FlagValue c = new FlagValue(Boolean.FALSE);
}
