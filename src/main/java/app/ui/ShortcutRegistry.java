/*
 * Keeps six collaborators in final fields on a QuoteRepository subtype. The shown class adds no
 * methods, so its behaviour comes from QuoteRepository and from code that uses these fields.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Registers the launcher's shortcuts; bound as QuoteRepository.
 */
public class ShortcutRegistry extends QuoteRepository {
    public final SettingsStore settingsStore;
    public final SharedPreferences preferences;
    public final ReceiptFilter filter;
    public final ShortcutStore shortcutStore;
    public final AppLauncher appLauncher;
    public final ShortcutCache shortcutCache;

    /**
     * Arguments are kept as given; nothing is checked or copied.
     */
    public ShortcutRegistry(SettingsStore settingsStore, SharedPreferences preferences, ReceiptFilter filter, ShortcutStore shortcutStore, AppLauncher appLauncher, ShortcutCache shortcutCache) {
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.filter = filter;
        this.shortcutStore = shortcutStore;
        this.appLauncher = appLauncher;
        this.shortcutCache = shortcutCache;
    }
}
