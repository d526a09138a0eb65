/*
 * Holds the context that ThemeCache.invalidate uses to find the theme files.
 */
package app.ui;

import android.content.Context;

/**
 * Keeps the launcher's theme.
 */
public class ThemeRepository {
    public final Context context;

    public ThemeRepository(Context context) {
        this.context = context;
    }
}
