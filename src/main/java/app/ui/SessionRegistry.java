package app.ui;

/**
 * Keeps the app's running session; there is one registry.
 */
public final class SessionRegistry {
    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    public final SessionList list = new SessionList();

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }
}
