// Stand-in for a shrunk Google Play services measurement helper (Firebase is not served here); it checks nothing.
package com.google.android.gms.internal.measurement;

public class m4_2 {
    public static void q(Object value) {
    }
}
