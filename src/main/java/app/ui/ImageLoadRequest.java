package app.ui;

import android.widget.ImageView;

/**
 * A request to load an image into a view.
 */
public final class ImageLoadRequest {
    public final ImageView target;

    /**
     * target is final, so a request loads into one view only.
     */
    public ImageLoadRequest(ImageView target) {
        this.target = target;
    }
}
