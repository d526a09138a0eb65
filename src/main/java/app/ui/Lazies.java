package app.ui;

/**
 * Builds lazy values. The mode is the thread-safety mode the caller asked for (1 synchronized,
 * 2 publication, 3 none); every LazyValue is synchronized, which serves all three.
 */
public final class Lazies {
    public static LazyValue create(int mode, Executable initializer) {
        // The mode is ignored, since the synchronized LazyValue serves every mode.
        return new LazyValue(initializer);
    }

    private Lazies() {
    }
}
