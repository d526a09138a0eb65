package app.ui;

/**
 * The process-wide registry; its default entry is installed by the early init hook.
 */
public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();

    /**
     * Volatile, so a value written by one thread is seen by the others.
     */
    public volatile Object defaultEntry;

    private SharedRegistry() {
    }
}
