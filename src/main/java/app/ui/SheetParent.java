package app.ui;

/**
 * The level above a list level.
 */
public interface SheetParent {
}
