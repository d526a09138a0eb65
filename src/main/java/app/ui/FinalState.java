package app.ui;

/**
 * A finished load; it is never replaced.
 */
public final class FinalState extends LoadState {
    public FinalState(int level) {
        this.level = level;
        // Marked loaded at construction, so a final state is always finished.
        this.loaded = true;
    }
}
