// Stand-in for Google Play Billing's Purchase (an AAR library that can't be had here): a purchase
// with its product, token, time and order id.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * A purchase the billing service reports.
 */
public class Purchase {
    private final String product;
    private final String purchaseToken;
    private final long purchaseTime;
    private final String orderId;

    public Purchase(String product, String purchaseToken, long purchaseTime, String orderId) {
        this.product = product;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
    }

    /**
     * Always one product; a real purchase can hold several.
     */
    public List<String> getProducts() {
        return Collections.singletonList(product);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }
}
