// Stand-in for a renamed Firebase measurement app-metadata parcel (constructor only).
package app.measurement;

import java.util.ArrayList;

/**
 * Keeps none of its arguments, unlike the real parcel.
 */
public class MeasurementMetadata {
    public MeasurementMetadata(String s2, String s3, String s4, String s5, long l6, long l7, String s8,
            boolean b9, boolean b10, long l11, String s12, long l13, long l14, int i15, boolean b16,
            boolean b18, String s19, Boolean b21, long l22, ArrayList l23, String s24, String s25,
            String s26, String s27, boolean b28, long l29, int i30, String s31, int i32, long l34,
            String s35, String s36) {
    }
}
