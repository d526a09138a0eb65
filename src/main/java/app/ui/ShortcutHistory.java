package app.ui;

/**
 * Keeps the shortcuts that were used.
 */
public class ShortcutHistory {
}
