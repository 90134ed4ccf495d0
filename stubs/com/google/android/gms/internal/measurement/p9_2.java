// Stand-in for a shrunk Firebase measurement flag type; flags answer their defaults, nothing is read.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p9_2 {
    public static final Supplier<Object> c = r9_2::new;
}
