package app.ui;

import android.content.Context;

/**
 * Loads images, such as wallpapers and icons, off the main thread.
 */
public class ImageLoader {
    public final Context context;

    /**
     * Keeps the context that images are loaded with.
     */
    public ImageLoader(Context context) {
        this.context = context;
    }
}
