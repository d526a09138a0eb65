package app.ui;

import android.widget.ImageView;

/**
 * A view holder's image view that an image is loaded into.
 */
public class ImageHolder {
    public final ImageView imageView;

    /**
     * Keeps the view as given, so the holder is tied to that view.
     */
    public ImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
