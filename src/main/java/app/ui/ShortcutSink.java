package app.ui;

/**
 * Takes shortcut change events.
 */
public interface ShortcutSink {
    /**
     * Takes one event; what it returns is left to the implementation.
     */
    Object invoke(ShortcutEvent event);
}
