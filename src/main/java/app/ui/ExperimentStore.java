package app.ui;

import android.content.Context;

/**
 * Remembers which experiments the user takes part in.
 */
public class ExperimentStore {
    public final Context context;

    public ExperimentStore(Context context) {
        // The context is kept for as long as the store lives.
        this.context = context;
    }
}
