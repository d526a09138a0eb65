package app.ui;

/**
 * Reads a message's fields one by one from a stream.
 */
public interface FieldReader {
}
