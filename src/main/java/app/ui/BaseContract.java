package app.ui;

/**
 * Base of the app's contract interfaces; it declares no members.
 */
public interface BaseContract {
}
