package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The request body that starts a purchase of a licence type.
 */
public final class PurchaseRequest {
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
