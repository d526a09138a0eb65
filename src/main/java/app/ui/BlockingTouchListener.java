/*
 * A touch listener that reports every event as handled; one stateless shared instance serves all
 * views.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch.
 */
public final class BlockingTouchListener implements View.OnTouchListener {
    public static final BlockingTouchListener INSTANCE = new BlockingTouchListener();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
