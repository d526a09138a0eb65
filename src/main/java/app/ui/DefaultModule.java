package app.ui;

/**
 * The app's default set of bindings, as one shared value.
 */
public final class DefaultModule {
    /**
     * One shared value; the private constructor allows no other.
     */
    public static final DefaultModule INSTANCE = new DefaultModule();

    private DefaultModule() {
    }
}
