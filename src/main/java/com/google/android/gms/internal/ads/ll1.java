/*
 * Stateless shared instance whose c returns true only for inputs 0 to 3, which map to codes 1 to
 * 4; any other input maps to 0.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements bi1 {
    public static final ll1 a = new ll1();

    @Override
    public final boolean c(int i) {
        int code;
        if (i != 0) {
            code = 2;
            if (i != 1) {
                code = i != 2 ? i != 3 ? 0 : 4 : 3;
            }
        } else {
            code = 1;
        }
        return code != 0;
    }
}
