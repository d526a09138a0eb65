package app.ui;

/**
 * The shared empty instance, built once on first use (ObjectFactory kind 1).
 */
public final class EmptyInstance {
    /**
     * Made when the class loads. The private constructor keeps it the only instance.
     */
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    private EmptyInstance() {
    }
}
