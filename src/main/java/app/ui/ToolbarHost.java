package app.ui;

/**
 * A screen with a toolbar that can be shown and hidden; payload is the toolbar's state.
 */
public abstract class ToolbarHost {
    public Object payload;

    /**
     * Each subclass shows or hides its own toolbar; nothing here tracks the current visibility.
     */
    public abstract void toggleToolbarVisibility();
}
