package app.ui;

/**
 * Where a purchase prompt was opened from, for the purchase it may lead to.
 */
public class PurchaseParams {
    public final String placement;

    public PurchaseParams(String placement) {
        // placement is kept as given, including null.
        this.placement = placement;
    }
}
