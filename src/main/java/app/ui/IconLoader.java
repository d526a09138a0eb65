package app.ui;

import android.content.Context;

/**
 * Loads item icons with the app's context.
 */
public class IconLoader implements IconSource {
    public final Context context;

    /**
     * Keeps the context that icons are loaded with.
     */
    public IconLoader(Context context) {
        this.context = context;
    }
}
