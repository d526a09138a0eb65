package app.ui;

/**
 * A load under way at a level; only a higher level replaces it.
 */
public final class ActiveState extends LoadState {
    public ActiveState(int level) {
        // An equal or lower level leaves the current state in place.
        this.level = level;
    }
}
