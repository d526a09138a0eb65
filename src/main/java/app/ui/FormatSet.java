/*
 * Makes a value on first request with double-checked locking and hands the same value out
 * afterwards.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A format made on first use and then kept.
 */
public final class FormatSet {
    private final Function0 factory;
    /**
     * Volatile, so a thread that reads a non-null value also sees it fully built.
     */
    private volatile Object value;

    public FormatSet(Function0 factory) {
        this.factory = factory;
    }

    public Object getValue() {
        Object current = value;
        if (current == null) {
            synchronized (this) {
                current = value;
                // Rechecked under the lock so threads racing past the first check create it once;
                // a null result reruns the factory next call.
                if (current == null) {
                    current = factory.invoke();
                    value = current;
                }
            }
        }
        return current;
    }
}
