// Stand-in for a shrunk class holding two Google Mobile Ads creator lambdas; no ad loads here.
package com.facebook.internal;

public class b_2 {
    public b_2(int kind) {
    }
}
