package app.ui;

import android.content.Context;

/**
 * The launcher's own database of apps, folders and layout.
 */
public class AppDatabase {
    public final Context context;

    public AppDatabase(Context context) {
        // The context is stored as passed, with no conversion.
        this.context = context;
    }
}
