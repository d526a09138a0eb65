package app.ui;

/**
 * The home screen's current state; mode says which screen mode is showing.
 */
public final class UiState {
    /**
     * Fixed per state, so a mode change needs a new UiState.
     */
    public final int mode;

    public UiState(int mode) {
        this.mode = mode;
    }
}
