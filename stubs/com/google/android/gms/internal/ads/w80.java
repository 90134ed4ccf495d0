// Stand-in for a shrunk Google Mobile Ads internal type; no ad loads here.
package com.google.android.gms.internal.ads;

/** An ad event receiver that drops the events. */
public class w80 implements tj1 {
    @Override
    public void H0(Object event) {
    }
}
