package app.ui;

/**
 * Whether its owner (a screen part) has been destroyed, for work that may end after it.
 */
public class LazyHolder {
    /**
     * Volatile, so work on another thread sees the destroy without locking.
     */
    public volatile boolean destroyed;
}
