/*
 * Holds the nine collaborators it is constructed with, each in a final field. The shown class adds
 * no methods of its own to IconPackManager, so whatever it does comes from that superclass or from
 * code that reads these fields. Every dependency is supplied in one constructor call and stays
 * fixed for the object's lifetime.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plans the shortcuts and icons the launcher offers; bound as IconPackManager.
 */
public class ShortcutPlanner extends IconPackManager {
    public final StatusNotifier notifier;
    public final InvoiceFilter filter;
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsStore settingsStore;
    public final SessionTracker session;
    public final LocaleFilter localeFilter;
    public final BackgroundRunner runner;
    public final SerializableTag serializableTag;

    /**
     * Each argument is stored exactly as given, with no null checks.
     */
    public ShortcutPlanner(StatusNotifier notifier, InvoiceFilter filter, Context context, SharedPreferences preferences, SettingsStore settingsStore, SessionTracker session, LocaleFilter localeFilter, BackgroundRunner runner, SerializableTag serializableTag) {
        this.notifier = notifier;
        this.filter = filter;
        this.context = context;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.session = session;
        this.localeFilter = localeFilter;
        this.runner = runner;
        this.serializableTag = serializableTag;
    }
}
