package app.ui;

/**
 * The one resource that SingletonHolder shares across the app, created on first use.
 */
public final class SharedResource {
    /**
     * No fields and no setup, so construction has no side effects.
     */
    public SharedResource() {
    }
}
