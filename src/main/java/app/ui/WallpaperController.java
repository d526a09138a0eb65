package app.ui;

import android.content.Context;

/**
 * Reads and sets the wallpaper and follows its changes.
 */
public class WallpaperController {
    /**
     * The context the controller works with; it is set once, at construction.
     */
    public final Context context;

    public WallpaperController(Context context) {
        this.context = context;
    }
}
