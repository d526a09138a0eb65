package app.ui;

/**
 * The launcher's shortcut service as the rest of the app asks for it; NougatShortcutController
 * is the implementation bound to it.
 */
public interface ShortcutHost {
}
