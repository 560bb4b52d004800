// Stand-in for Google Play Billing (com.android.billingclient.api), not the service: it connects, holds
// no purchase, and a purchase flow ends without payment. Only the members this app calls.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
