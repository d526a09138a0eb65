package app.ui;

/**
 * The shared singleton value, built once on first use (ObjectFactory kind 3).
 */
public final class SingletonValue {
    public static final SingletonValue INSTANCE = new SingletonValue();

    /**
     * The constructor is private, so INSTANCE is the only one, created when the class initializes.
     */
    private SingletonValue() {
    }
}
