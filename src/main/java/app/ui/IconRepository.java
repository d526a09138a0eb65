package app.ui;

import android.content.Context;

/**
 * Keeps the app icons, as loaded from the apps or icon packs.
 */
public class IconRepository implements FilterKindSixteen {
    public final Context context;

    /**
     * Keeps the context that icons are loaded with.
     */
    public IconRepository(Context context) {
        this.context = context;
    }
}
