package app.ui;

/**
 * A value that is checked not to be null before use.
 */
public interface CheckedValue {
}
