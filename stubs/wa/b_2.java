// Stand-in for the shrunk Play in-app review ReviewInfo value class (constructor only).
package wa;

import android.app.PendingIntent;

public class b_2 extends a_2 {
    /**
     * Both arguments are discarded here; the library's ReviewInfo keeps them.
     */
    public b_2(PendingIntent pendingIntent, boolean isNoOp) {
    }
}
