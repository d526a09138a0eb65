/*
 * Builds the value under double-checked locking; if the initializer throws, the flag stays false
 * and the next getValue tries again.
 */
package app;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on the first getValue and kept for later reads.
 */
public final class LazyHolder implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;
    /**
     * Set only after value is written, so a thread that reads true here also sees the value.
     */
    private volatile boolean initialized;

    public LazyHolder(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    // Released so whatever the initializer captured can be collected.
                    initializer = null;
                    initialized = true;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public String toString() {
        return initialized ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
