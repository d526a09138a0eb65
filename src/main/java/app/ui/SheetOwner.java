package app.ui;

/**
 * Owns list levels while they are attached.
 */
public interface SheetOwner {
}
