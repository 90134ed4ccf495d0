// Stand-in for a renamed GMS sign-in result parcel (constructor only).
package signin;

import android.content.Intent;

public class ConnectionOutcome {
    public ConnectionOutcome(int connectionResultCode, int status, Intent resolution) {
    }
}
