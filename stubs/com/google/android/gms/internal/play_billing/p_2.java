// Stand-in for a shrunk Play Billing helper (billing is not served here): reads no result, logs nothing.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import com.android.billingclient.api.BillingResult;

public class p_2 {
    public static BillingResult a(Intent intent, String tag) {
        return new BillingResult();
    }

    public static void c(String tag, String message) {
    }
}
