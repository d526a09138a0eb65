package app.ui;

/**
 * Marker type with no methods.
 */
public interface SerializableTag {
}
