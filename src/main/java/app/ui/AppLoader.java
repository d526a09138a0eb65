package app.ui;

import android.content.Context;

/**
 * Loads the installed apps; also bound as AppSource.
 */
public class AppLoader implements AppSource {
    public final Context context;

    public AppLoader(Context context) {
        this.context = context;
    }
}
