package app.ui;

/**
 * Something that has a key to order it by.
 */
public interface Keyed {
}
