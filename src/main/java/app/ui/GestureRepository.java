package app.ui;

import android.content.SharedPreferences;

/**
 * Keeps the gesture settings; also bound as GestureSource.
 */
public class GestureRepository implements GestureSource {
    public final SharedPreferences preferences;

    /**
     * Keeps the given preferences; nothing is read at construction.
     */
    public GestureRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
