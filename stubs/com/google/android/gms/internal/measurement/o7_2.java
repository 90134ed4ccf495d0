// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class o7_2 implements k7_2 {
    public static final FlagValue l = new FlagValue(0L);
    public static final FlagValue E = new FlagValue(0L);
    public static final FlagValue q = new FlagValue(0L);
    public static final FlagValue h = new FlagValue(0L);
    public static final FlagValue O = new FlagValue(0L);
    public static final FlagValue D = new FlagValue("");
    public static final FlagValue B = new FlagValue("");
    public static final FlagValue u = new FlagValue("");
    public static final FlagValue i = new FlagValue("");
    public static final FlagValue y = new FlagValue("");
}
