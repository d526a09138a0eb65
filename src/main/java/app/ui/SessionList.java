package app.ui;

/**
 * The session registry's current entry: the injector of the running session.
 */
public final class SessionList {
    /**
     * Null until a session is set. It is not final, so a new session replaces it.
     */
    public Object injector;
}
