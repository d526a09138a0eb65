/*
 * Reads the window bounds from the activity's window manager; ScreenMetrics gets their width,
 * height and its own copy of the Rect.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reads the size of an activity's window.
 */
public final class ScreenMetricsReader {
    private ScreenMetricsReader() {
    }

    public static ScreenMetrics read(Activity activity) {
        Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        return new ScreenMetrics(bounds.width(), bounds.height(), new Rect(bounds));
    }
}
