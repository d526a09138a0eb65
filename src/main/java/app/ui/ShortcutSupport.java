package app.ui;

/**
 * Access to the deep shortcut service.
 */
public interface ShortcutSupport {
}
