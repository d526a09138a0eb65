package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the small image that a dialog shows in front of its title.
 */
public interface IconProvider extends ContinuationFunction, ItemAction {
    /** Returns the image for the dialog title, or null for none. */
    Drawable dialogClosedCallback(Context context);

    @Override
    default Object create(Object context, Object continuation) {
        // Returns at once without using the continuation; context must be a Context or the cast
        // throws.
        return dialogClosedCallback((Context) context);
    }
}
