package app.ui;

/**
 * Launches a stored shortcut for IntentShortcut.launchWith: whether it is pinned, whether the
 * launch is interactive, and the caller's continuation.
 */
public interface ShortcutHandler {
    /**
     * ShortcutLauncher answers Boolean.TRUE when something started, else FALSE.
     */
    Object handle(IntentShortcut shortcut, boolean pinned, boolean interactive, BaseContinuation continuation);
}
