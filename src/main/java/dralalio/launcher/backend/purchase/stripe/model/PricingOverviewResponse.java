package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The backend's pricing overview: one purchase offer per licence type.
 */
public final class PricingOverviewResponse {
    /**
     * One shared companion instance, created when the class is initialised.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
