/*
 * Holds the four collaborators a subscription manager is built from, as public final fields set
 * once in the constructor; it adds no methods of its own to ShortcutRepository.
 */
package app.ui;

/**
 * Manages the user's subscription; bound as ShortcutRepository (and itself).
 */
public class SubscriptionManager extends ShortcutRepository {
    public final LocaleFilter localeFilter;
    public final BackgroundRunner runner;
    public final PurchaseRepository purchaseRepository;
    public final Billing billing;

    public SubscriptionManager(LocaleFilter localeFilter, BackgroundRunner runner, PurchaseRepository purchaseRepository, Billing billing) {
        this.localeFilter = localeFilter;
        this.runner = runner;
        this.purchaseRepository = purchaseRepository;
        this.billing = billing;
    }
}
