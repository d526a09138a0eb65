/*
 * Holds six collaborators as public final fields, set once in the constructor. It adds no methods
 * of its own to TagRepository.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Runs the app's sync; bound as TagRepository.
 */
public class SyncManager extends TagRepository {
    public final InvoiceFilter invoiceFilter;
    public final SyncStore syncStore;
    public final SharedPreferences preferences;
    public final SyncScheduler syncScheduler;
    public final SyncClient syncClient;
    public final EmailFilter filter;

    /**
     * Arguments are stored unchecked, so a null argument stays null in its field.
     */
    public SyncManager(InvoiceFilter invoiceFilter, SyncStore syncStore, SharedPreferences preferences, SyncScheduler syncScheduler, SyncClient syncClient, EmailFilter filter) {
        this.invoiceFilter = invoiceFilter;
        this.syncStore = syncStore;
        this.preferences = preferences;
        this.syncScheduler = syncScheduler;
        this.syncClient = syncClient;
        this.filter = filter;
    }
}
