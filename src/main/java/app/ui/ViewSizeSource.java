package app.ui;

import android.view.View;

/**
 * Gives the view whose size an image is loaded for.
 */
public interface ViewSizeSource {
    /**
     * The image is loaded for this view's size.
     */
    View getView();
}
