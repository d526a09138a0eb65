package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences for the screens that show them; bound as AppLabelCache.
 */
public class PreferencesController extends AppLabelCache {
    public final Context context;
    public final SharedPreferences preferences;
    public final DataRepository repository;
    public final SerializableTag serializableTag;

    /**
     * Keeps its collaborators as given; nothing is read or written at construction.
     */
    public PreferencesController(Context context, SharedPreferences preferences, DataRepository repository, SerializableTag serializableTag) {
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.serializableTag = serializableTag;
    }
}
