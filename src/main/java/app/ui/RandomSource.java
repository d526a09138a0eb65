package app.ui;

import java.util.Random;

/**
 * The app's shared random number source.
 */
public final class RandomSource {
    /**
     * One instance for all callers; java.util.Random is thread-safe, though concurrent callers
     * contend for it.
     */
    public static final Random DEFAULT = new Random();

    private RandomSource() {
    }
}
