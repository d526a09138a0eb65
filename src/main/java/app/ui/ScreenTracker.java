package app.ui;

import java.util.EnumSet;

/**
 * Tracks which screens the guide has shown; a callback waiting for a screen runs when it is shown.
 */
public class ScreenTracker {
    public final EnumSet<Screen> shown = EnumSet.noneOf(Screen.class);

    /**
     * The screen is being shown now: it is recorded and the callback runs with it.
     */
    public void onScreenShown(Screen screen, Function callback) {
        // Recorded before the callback runs, so the callback already sees the screen in shown.
        shown.add(screen);
        callback.apply(screen);
    }
}
