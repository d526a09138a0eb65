package app.ui;

/**
 * An item that weak references point at while it is observed.
 */
public class ObservedItem {
}
