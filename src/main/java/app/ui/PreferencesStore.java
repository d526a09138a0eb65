/*
 * Holds the Context given at construction and nothing else.
 */
package app.ui;

import android.content.Context;

/**
 * The launcher's settings store.
 */
public class PreferencesStore {
    public final Context context;

    public PreferencesStore(Context context) {
        this.context = context;
    }
}
