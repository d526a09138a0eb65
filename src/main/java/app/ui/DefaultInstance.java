package app.ui;

/**
 * The shared default instance, built once on first use (ObjectFactory kind 0).
 */
public final class DefaultInstance {
    /**
     * Compare by identity: no other instance can be built.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
