package app.ui;

/**
 * Holds the presenter that shows its state, once one is set.
 */
public class PresenterOwner {
    public Presenter presenter;

    /** Throws IllegalStateException when no presenter is set yet. */
    public static void checkPresenter(Presenter presenter) {
        // Call before using presenter; it stays null until set.
        if (presenter == null) {
            throw new IllegalStateException("No presenter set");
        }
    }
}
