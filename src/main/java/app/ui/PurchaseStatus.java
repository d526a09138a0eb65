package app.ui;

/**
 * Whether the user owns pro: PurchasedStatus or NotPurchasedStatus.
 */
public interface PurchaseStatus {
}
