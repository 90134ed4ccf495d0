/*
 * Immutable pair of an integer status code and a possibly null session token; equals and hashCode
 * both use the two fields, and two null tokens count as equal.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
    public final String b;
    public final int a;

    public l11(int statusCode, String sessionToken) {
        this.a = statusCode;
        this.b = sessionToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof l11) {
            l11 overlayDisplayState = (l11) obj;
            String token = this.b;
            return this.a == overlayDisplayState.a && (token == null ? overlayDisplayState.b == null : token.equals(overlayDisplayState.b));
        }
        return false;
    }

    @Override
    public final String toString() {
        return "OverlayDisplayState{statusCode=" + a + ", sessionToken=" + b + "}";
    }

    @Override
    public final int hashCode() {
        String token = this.b;
        // Mixes the status code first, then XORs in the token's hash, or 0 when the token is null.
        return ((a ^ 1000003) * 1000003) ^ (token == null ? 0 : token.hashCode());
    }
}
