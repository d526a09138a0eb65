package app.ui;

/**
 * Framework database internals, looked up by reflection on first use; each value is null when
 * the platform does not have it (see ComponentProvider kinds 20 and 21).
 */
public final class DatabaseInternals {
    /**
     * Looked up once, on the first getValue; null when the platform lacks it.
     */
    public static final LazyValue threadSessionMethod = new LazyValue(new ComponentProvider(20)::create);

    private DatabaseInternals() {
    }
}
