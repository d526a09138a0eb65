package app.ui;

/**
 * A guideline: an invisible layout widget that other widgets are placed against.
 */
public class GuideWidget extends LayoutWidget {
    public GuideWidget() {
        // Starts with no measure requested; an invisible guideline has no content to measure.
        measureRequested = false;
    }
}
