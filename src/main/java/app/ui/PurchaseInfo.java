package app.ui;

/**
 * The purchase status as billing reports it now.
 */
public class PurchaseInfo {
    public final BillingRepository billing;

    public PurchaseInfo(BillingRepository billing) {
        this.billing = billing;
    }

    public PurchaseStatus getStatus() {
        // Read afresh on every call; nothing is cached here.
        return billing.isPro() ? PurchasedStatus.INSTANCE : NotPurchasedStatus.INSTANCE;
    }
}
