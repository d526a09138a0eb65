package app.ui;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

/**
 * The app's Play Billing access: its client, the connection, and whether the user owns pro.
 */
public class BillingRepository {
    /**
     * Product ids of the store; either one grants pro.
     */
    public static final String PRO_LIFETIME = "pro_lifetime";
    public static final String PRO_YEARLY = "pro_yearly";

    public final Context context;
    public final BillingClient billingClient;

    public BillingRepository(Context context) {
        this.context = context;
        this.billingClient = new BillingClient(context);
    }

    public void connect() {
        billingClient.startConnection(null);
    }

    /** Whether the billing service reports a pro purchase. */
    public boolean isPro() {
        for (Purchase purchase : billingClient.queryPurchases()) {
            // One purchase holding either product is enough. With no purchases the answer is
            // false.
            if (purchase.getProducts().contains(PRO_LIFETIME) || purchase.getProducts().contains(PRO_YEARLY)) {
                return true;
            }
        }
        return false;
    }
}
