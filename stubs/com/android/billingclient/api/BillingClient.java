// Stand-in for Google Play Billing's BillingClient (an AAR library that can't be had here): it
// connects at once and reports the purchases it holds, which are none, so the app is unpaid;
// only a test's own call to setPurchasesForTest gives it a purchase.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Play Billing client as the app uses it.
 */
public class BillingClient {
    private static final CopyOnWriteArrayList<Purchase> purchases = new CopyOnWriteArrayList<>();

    public final Context context;
    private boolean ready;

    public BillingClient(Context context) {
        this.context = context;
    }

    /** For tests only: the purchases that every client reports from now on. */
    public static void setPurchasesForTest(List<Purchase> testPurchases) {
        purchases.clear();
        purchases.addAll(testPurchases);
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects to the billing service; the listener runs once the client is ready. */
    public void startConnection(Runnable onReady) {
        // Ready at once, listener run on this thread; Play Billing connects asynchronously.
        ready = true;
        if (onReady != null) {
            onReady.run();
        }
    }

    public void endConnection() {
        ready = false;
    }

    /** The purchases the user owns; none unless a test set some. */
    public List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }
}
