package app.ui;

/**
 * A value that a response holder holds.
 */
public interface ResponseValue {
}
