package app.ui;

import android.content.Context;

/**
 * Caches the loaded app icons.
 */
public class IconCache {
    public final Context context;

    /**
     * Keeps the given context for the life of this cache.
     */
    public IconCache(Context context) {
        this.context = context;
    }
}
