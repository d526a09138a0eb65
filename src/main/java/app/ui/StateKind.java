package app.ui;

/**
 * The stage a piece of work is in.
 */
public enum StateKind {
    /**
     * Declared in the order a piece of work moves through them.
     */
    IDLE,
    RUNNING,
    FINISHED
}
