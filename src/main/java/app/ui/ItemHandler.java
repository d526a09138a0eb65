package app.ui;

/**
 * Handles what happens to a list level's items.
 */
public interface ItemHandler {
}
