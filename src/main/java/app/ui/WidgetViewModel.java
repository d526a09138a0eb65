package app.ui;

/**
 * The state of the home screen widgets.
 */
public class WidgetViewModel implements FilterKindTwenty {
    /**
     * Takes no arguments, so it can be created without injected dependencies.
     */
    public WidgetViewModel() {
    }
}
