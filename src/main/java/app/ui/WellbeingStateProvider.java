/*
 * Holds nine collaborators handed to the constructor, each exposed as a public final field. The
 * shown class adds no methods of its own, so any behaviour comes from FavoritesRepository or from
 * code reading these fields.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Gives the digital-wellbeing state; bound as FavoritesRepository.
 */
public class WellbeingStateProvider extends FavoritesRepository {
    public final LocaleFilter localeFilter;
    public final SharedPreferences preferences;
    public final SettingsStore settingsStore;
    public final ReceiptFilter filter;
    public final ReceiptSource source;
    public final SharedContract sharedContract;
    public final PurchaseFilter filter2;
    public final BackgroundRunner backgroundRunner;
    public final SessionTracker session;

    /**
     * The constructor only assigns. It does not check arguments, so a null is stored as given.
     */
    public WellbeingStateProvider(LocaleFilter localeFilter, SharedPreferences preferences, SettingsStore settingsStore, ReceiptFilter filter, ReceiptSource source, SharedContract sharedContract, PurchaseFilter filter2, BackgroundRunner backgroundRunner, SessionTracker session) {
        this.localeFilter = localeFilter;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.filter = filter;
        this.source = source;
        this.sharedContract = sharedContract;
        this.filter2 = filter2;
        this.backgroundRunner = backgroundRunner;
        this.session = session;
    }
}
