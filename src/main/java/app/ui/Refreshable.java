package app.ui;

/**
 * Something that reloads its state on request.
 */
public interface Refreshable {
    /**
     * Reloads state on request; callers may call it again at any time.
     */
    void refresh();
}
