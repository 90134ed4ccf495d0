// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** The parent ad component: the bindings a request graph reads. */
public class a00 {
    public iz h;
    public qz k;
    public rz P;
    public hz R;
    public qm1 B;
    public sz g0;
    public pz f0;
    public nz v;
    public Object a0;
    public tm1 e, f, g, j, m, n, o, p, q, r, s, t, w, x, y, C, D, L, M, O, Q, T, U, V, W, X, Y, Z, h0;
}
