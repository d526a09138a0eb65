package app.ui;

/**
 * Keeps the app shortcuts.
 */
public class ShortcutRepository implements ShortcutSource {
}
