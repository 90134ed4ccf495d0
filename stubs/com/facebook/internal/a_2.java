// Stand-in for a shrunk class holding two Google Mobile Ads creator lambdas; no ad loads here.
package com.facebook.internal;

public class a_2 {
    public a_2(int kind) {
    }
}
