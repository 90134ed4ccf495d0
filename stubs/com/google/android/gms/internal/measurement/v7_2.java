// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

public final class v7_2 implements w7_2 {
    public static final FlagValue c = new FlagValue(Boolean.FALSE);
}
