package app;

import kotlin.jvm.functions.Function0;

/**
 * Makes lazily built values.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * A value built once by the initializer on first use; every thread-safety mode gets the same
     * build-once holder.
     */
    public static LazyHolder createLazy(int mode, Function0<?> initializer) {
        // mode is ignored, so every caller gets the same synchronized, build-once holder.
        return new LazyHolder(initializer);
    }
}
