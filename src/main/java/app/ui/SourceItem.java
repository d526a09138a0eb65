package app.ui;

/**
 * An item that source handles are made for.
 */
public interface SourceItem {
}
