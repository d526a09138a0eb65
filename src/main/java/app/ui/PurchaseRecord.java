package app.ui;

/**
 * One row of the Purchase table: a purchase the billing service reported.
 */
public class PurchaseRecord {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    /**
     * Every field is final and kept as the billing service reported it; a record never changes
     * after it is built.
     */
    public PurchaseRecord(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }
}
