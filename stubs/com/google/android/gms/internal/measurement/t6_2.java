// Stand-in for a shrunk class of the measurement library's package (not served here) that holds the string and
// log helpers the app's code calls.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class t6_2 {
    private t6_2() {
    }

    /** Logs the message followed by the value, under the tag. */
    public static void o(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /** A builder that starts with the two texts. */
    public static StringBuilder h(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
