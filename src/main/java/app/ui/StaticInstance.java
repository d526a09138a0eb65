package app.ui;

/**
 * The shared static instance, built once on first use (ObjectFactory kind 2).
 */
public final class StaticInstance {
    /**
     * Built when the class first loads; the private constructor keeps it the only instance.
     */
    public static final StaticInstance INSTANCE = new StaticInstance();

    private StaticInstance() {
    }
}
