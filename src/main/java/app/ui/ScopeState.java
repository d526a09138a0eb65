package app.ui;

/**
 * State of the scope a task runs in: whether it is still active, and how many runs finished in it.
 */
public final class ScopeState {
    /**
     * Volatile for cross-thread reads. runs is plain, so update it from one thread only.
     */
    public volatile boolean active = true;
    public int runs;
}
