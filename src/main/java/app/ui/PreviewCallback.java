package app.ui;

import android.graphics.Rect;
import android.os.Bundle;

/**
 * Shows a preview of an item's shortcut from its bounds.
 */
public interface PreviewCallback {
    /**
     * label is the shortcut's text, and bounds are those of the item shown.
     */
    void onPreview(PinRequest pinRequest, String label, Rect bounds, Bundle options);
}
