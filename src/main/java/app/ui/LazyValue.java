package app.ui;

import kotlin.Lazy;

/**
 * A value created on first use by its initializer, once, even when several threads ask at the
 * same time; later reads return the same value.
 */
public final class LazyValue implements Lazy<Object> {
    private Executable initializer;
    private volatile boolean initialized;
    private Object cached;

    public LazyValue(Executable initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        // The volatile flag lets later reads skip the lock. It is written after cached, so a
        // reader that sees true also sees the value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the initializer throws, initialized stays false and the next call tries
                    // again.
                    cached = initializer.create();
                    initialized = true;
                    // The initializer is not needed any more; drop it so what it holds can go.
                    initializer = null;
                }
            }
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
