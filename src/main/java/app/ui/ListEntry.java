package app.ui;

/**
 * An entry of a list host.
 */
public interface ListEntry {
}
