package app.ui;

/**
 * The user's pro tier: none, an active subscription or the lifetime version.
 */
public enum Tier {
    /**
     * Constants run from no pro to lifetime, and ordinal and compareTo follow that order.
     */
    NONE,
    SUBSCRIPTION,
    LIFETIME
}
