package app.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Gives a haptic tick on the scrollbar view each time its selection changes, when enabled.
 */
public final class ScrollbarListenerImpl implements ScrollbarListener {
    public boolean hapticsEnabled;
    /**
     * How many selection changes have been reported.
     */
    public int ticks;

    public ScrollbarListenerImpl(boolean hapticsEnabled) {
        this.hapticsEnabled = hapticsEnabled;
    }

    public void handleTouch(View view) {
        // Counted even when haptics are off, so ticks counts selection changes, not feedback
        // given.
        ticks++;
        if (hapticsEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
    }
}
