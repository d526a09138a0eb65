package app.ui;

/**
 * A change to a stored shortcut: its id and the kind of change (2: it waits to be refreshed).
 */
public final class ShortcutEvent {
    public final int id;
    public final int kind;

    /**
     * Takes id and kind as given; kind is not checked.
     */
    public ShortcutEvent(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
