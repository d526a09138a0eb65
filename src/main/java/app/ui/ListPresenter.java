package app.ui;

/**
 * Presents a list's items and tells its listener about them.
 */
public class ListPresenter {
    public Object listener;

    public void setListener(Object listener) {
        // Replaces any earlier listener; null clears it.
        this.listener = listener;
    }
}
