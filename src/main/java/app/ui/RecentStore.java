/*
 * A StatsRepository subclass that only holds three collaborators, a SharedPreferences, a SyncStore
 * and a RecentSource, in public final fields set once by its constructor.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Keeps the recently used items; bound as StatsRepository.
 */
public class RecentStore extends StatsRepository {
    public final SharedPreferences preferences;
    public final SyncStore syncStore;
    public final RecentSource source;

    public RecentStore(SharedPreferences preferences, SyncStore syncStore, RecentSource source) {
        this.preferences = preferences;
        this.syncStore = syncStore;
        this.source = source;
    }
}
