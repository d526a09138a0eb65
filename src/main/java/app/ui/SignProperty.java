package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Whether a signed field is negative, kept per value being parsed (values: target to Boolean).
 */
public final class SignProperty {
    /**
     * The keys are weak, so an entry goes away once its target is unreachable, and the map keeps
     * no parsed value alive.
     */
    public final Map values = new WeakHashMap();

    /**
     * This is synchronized because a WeakHashMap is not thread-safe on its own.
     */
    public synchronized void set(Object target, boolean negative) {
        values.put(target, negative);
    }
}
