// Stand-in for a shrunk Firebase measurement base type: a null check and an empty base class.
package com.google.android.gms.internal.measurement;

public abstract class x5_2 {
    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
