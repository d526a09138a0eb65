package app.ui;

/**
 * The load state before anything has happened.
 */
public final class IdleState extends LoadState {
    /**
     * The only instance, since the constructor is private, so it can be compared by identity.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
