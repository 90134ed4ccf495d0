// Stand-in for the null-safe equality helper copied with the Google Mobile Ads parcels.
package util;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
