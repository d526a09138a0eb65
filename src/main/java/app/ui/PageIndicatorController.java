package app.ui;

/**
 * Follows the home screen pages for the page indicator.
 */
public class PageIndicatorController implements PageIndicatorSource {
    /**
     * Takes no arguments; the controller holds no fields.
     */
    public PageIndicatorController() {
    }
}
