package app.ui;

/**
 * The shared value, built once on first use (ObjectFactory kind 4).
 */
public final class SharedValue {
    /**
     * The single instance; the private constructor allows no other.
     */
    public static final SharedValue INSTANCE = new SharedValue();

    private SharedValue() {
    }
}
