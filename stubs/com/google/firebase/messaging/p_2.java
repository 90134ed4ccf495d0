// Stand-in for the shrunk Firebase RemoteMessage (constructor only; no messaging here).
package com.google.firebase.messaging;

import android.os.Bundle;

public class p_2 {
    public p_2(Bundle bundle) {
    }
}
