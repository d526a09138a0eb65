package app.ui;

/**
 * Starts the purchase of a pro licence type that the user picked.
 */
public class PurchasePresenter {
    public final Function purchase;
    public Object lastRequested;

    public PurchasePresenter(Function purchase) {
        this.purchase = purchase;
    }

    public Object invoke(Object licenseType) {
        // Recorded before apply, so it holds the request even if apply throws.
        lastRequested = licenseType;
        return purchase.apply(licenseType);
    }
}
