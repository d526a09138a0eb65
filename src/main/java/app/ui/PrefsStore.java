/*
 * Holds the Context and SharedPreferences it was built with, as a SportsRepository subclass, and
 * adds no methods of its own.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps preference values; bound as SportsRepository.
 */
public class PrefsStore extends SportsRepository {
    public final Context context;
    public final SharedPreferences preferences;

    public PrefsStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
