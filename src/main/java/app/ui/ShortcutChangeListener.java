package app.ui;

/**
 * What NougatShortcutController tells about changed shortcuts: the dispatcher it hands them to.
 */
public class ShortcutChangeListener {
    public final ShortcutDispatcher delegate;

    /**
     * Keeps the dispatcher that changed shortcut sets are handed to.
     */
    public ShortcutChangeListener(ShortcutDispatcher delegate) {
        this.delegate = delegate;
    }
}
