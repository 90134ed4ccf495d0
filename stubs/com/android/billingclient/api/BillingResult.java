// Stand-in for Play Billing's result (billing is not served here): a response code.
package com.android.billingclient.api;

public class BillingResult {
    public int b;
}
