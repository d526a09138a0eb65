package app.ui;

/**
 * Caches shortcut data.
 */
public class ShortcutCache {
}
