package app.ui;

/**
 * The init hook that, when first loaded, installs itself as the shared registry's default entry.
 */
public final class EarlyInit implements InitHook {
    public static final EarlyInit INSTANCE = new EarlyInit();

    static {
        // Locks the registry so this check and the write below happen as one step. An entry set
        // earlier is kept, not replaced.
        synchronized (SharedRegistry.INSTANCE) {
            if (SharedRegistry.INSTANCE.defaultEntry == null) {
                SharedRegistry.INSTANCE.defaultEntry = INSTANCE;
            }
        }
    }

    private EarlyInit() {
    }
}
