package app.ui;

/**
 * The state of the dock.
 */
public class DockViewModel implements FilterKindTwentyOne {
    public DockViewModel() {
    }
}
