package dralalio.launcher.analytics;

/**
 * Revenue per key event and currency, as sent to analytics.
 */
public final class KeyEventRevenueMap {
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
