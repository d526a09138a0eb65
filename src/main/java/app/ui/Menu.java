package app.ui;

/**
 * A list of menu items that a dialog can take its buttons from.
 */
public interface Menu {
}
