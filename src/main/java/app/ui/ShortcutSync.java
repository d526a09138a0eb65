/*
 * Stores the eight collaborators passed to its constructor in final fields and does no work with
 * them here. Because it extends NotesRepository, an instance can be supplied wherever that type is
 * asked for.
 */
package app.ui;

import android.content.Context;

/**
 * Keeps the shortcuts in sync with the system; bound as NotesRepository.
 */
public class ShortcutSync extends NotesRepository {
    public final Context context;
    public final UserSource source;
    public final InvoiceFilter filter;
    public final BackgroundRunner runner;
    public final ActionMarker marker;
    public final NotificationSource source2;
    public final ShortcutHistory history;
    public final SettingsStore settingsStore;

    /**
     * Every argument is kept as given; none is checked for null.
     */
    public ShortcutSync(Context context, UserSource source, InvoiceFilter filter, BackgroundRunner runner, ActionMarker marker, NotificationSource source2, ShortcutHistory history, SettingsStore settingsStore) {
        this.context = context;
        this.source = source;
        this.filter = filter;
        this.runner = runner;
        this.marker = marker;
        this.source2 = source2;
        this.history = history;
        this.settingsStore = settingsStore;
    }
}
