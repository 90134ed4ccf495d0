// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

import java.util.List;

/** A set of bindings. */
public final class um1 {
    public static int c;

    public um1(List items, List groups) {
    }
}
