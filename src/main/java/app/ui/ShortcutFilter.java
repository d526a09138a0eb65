package app.ui;

/**
 * Decides which shortcuts are shown.
 */
public class ShortcutFilter {
}
