package app.ui;

import java.util.function.BiConsumer;

/**
 * A service client that hands its current value, or an error, to a receiver, and failures to a
 * listener.
 */
public final class StatusClient {
    public Object value;
    public BiConsumer<Object, Object> receiver;
    public StatusCallback listener;

    /**
     * Returns the last value set, which may be null.
     */
    public Object currentValue() {
        return value;
    }

    /**
     * Passes an error (null on success) and a value to the receiver, if one is set.
     */
    public void deliver(Object error, Object value) {
        // With no receiver set, the delivery is dropped, not queued for a later receiver.
        if (receiver != null) {
            receiver.accept(error, value);
        }
    }
}
