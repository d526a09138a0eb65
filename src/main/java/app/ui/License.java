package app.ui;

/**
 * The user's licence: premium when the paid licence has been bought.
 */
public final class License {
    /**
     * A shared default for users without the paid licence; isPremium is final, so this one
     * instance can be reused.
     */
    public static final License UNPAID = new License(false);

    public final boolean isPremium;

    public License(boolean isPremium) {
        this.isPremium = isPremium;
    }
}
