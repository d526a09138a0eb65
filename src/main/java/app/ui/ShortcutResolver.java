package app.ui;

/**
 * Resolves a shortcut to the thing it opens.
 */
public class ShortcutResolver {
}
