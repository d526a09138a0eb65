package app.ui;

/**
 * A key for a result with no value.
 */
public interface ResultKey {
}
