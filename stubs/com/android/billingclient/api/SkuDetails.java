// Stand-in for Google Play Billing (com.android.billingclient.api), not the service: it connects, holds
// no purchase, and a purchase flow ends without payment. Only the members this app calls.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
