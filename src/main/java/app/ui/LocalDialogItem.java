package app.ui;

/**
 * A list level that shows the items saved for a local dialog rather than children of its own.
 */
public interface LocalDialogItem {
}
