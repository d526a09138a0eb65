package app.ui;

import android.content.Context;

/**
 * The index of installed apps by component and user.
 */
public class AppIndex {
    public final Context context;

    public AppIndex(Context context) {
        // Held exactly as the caller passed it.
        this.context = context;
    }
}
