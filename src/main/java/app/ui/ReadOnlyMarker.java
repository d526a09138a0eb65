package app.ui;

/**
 * Marks an iterator or collection as read-only: it refuses changes.
 */
public interface ReadOnlyMarker {
}
