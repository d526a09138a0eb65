package app.ui;

/**
 * The secondary type that Entry(29) adds to the binding of ShortcutRepository,
 * so that the same instance also resolves under it.
 */
public interface ShortcutSource {
}
