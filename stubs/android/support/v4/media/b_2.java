// Stand-in for a shrunk class holding Google Mobile Ads client helpers; no ad loads here.
package android.support.v4.media;

import android.content.Context;

public class b_2 {
    /** The in-process ad manager factory, when one is linked; none is here. */
    public Object a;

    /** Notes that an ad of this format is made locally. */
    public static void e(Context context, String format) {
    }
}
