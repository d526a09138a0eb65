package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The request body for the pricing overview.
 */
public final class PricingOverviewRequest {
    /**
     * One shared companion, created when the class is initialised.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
