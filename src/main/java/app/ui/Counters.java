package app.ui;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters shared by the app's items.
 */
public final class Counters {
    /**
     * Counts the items made; read by items that need a fresh number.
     */
    public static final AtomicLong sharedCounter = new AtomicLong();

    /**
     * No instances; only the static counter is used.
     */
    private Counters() {
    }
}
