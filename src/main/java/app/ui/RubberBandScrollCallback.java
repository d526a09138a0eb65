package app.ui;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Turns a list's overscroll into a pull of its RubberBandLayout.
 */
public final class RubberBandScrollCallback {
    public final RubberBandLayout layout;

    public RubberBandScrollCallback(RubberBandLayout layout) {
        this.layout = layout;
    }

    public void onOverscroll(int delta, boolean horizontal) {
        // delta goes to the layout unscaled, while edge effects scale by view size.
        layout.pull(delta, horizontal);
    }
}
