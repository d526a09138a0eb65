package app.ui;

/**
 * Whether a dialog is on screen now.
 */
public final class DialogHostState {
    public final boolean active;

    public DialogHostState(boolean active) {
        this.active = active;
    }
}
