/*
 * Gesture listener that only writes a log line when a long press is detected.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        AppLog.INSTANCE.log("Received RecyclerView long press");
    }
}
