// Stand-in for Google Play Billing (com.android.billingclient.api), not the service: it connects, holds
// no purchase, and a purchase flow ends without payment. Only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
