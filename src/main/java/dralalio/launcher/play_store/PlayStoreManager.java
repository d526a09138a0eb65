package dralalio.launcher.play_store;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ShortcutCache;

/**
 * Talks to the app store with the app's context, shortcut cache and preferences; bound as PlayStoreClient.
 */
public class PlayStoreManager extends PlayStoreClient {
    public final Context context;
    public final ShortcutCache shortcutCache;
    public final SharedPreferences preferences;

    /**
     * All three are kept as given; the constructor does nothing else with them.
     */
    public PlayStoreManager(Context context, ShortcutCache shortcutCache, SharedPreferences preferences) {
        this.context = context;
        this.shortcutCache = shortcutCache;
        this.preferences = preferences;
    }
}
