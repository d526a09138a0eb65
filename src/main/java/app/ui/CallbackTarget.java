package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps callbacks that Callbacks.dispatch runs.
 */
public class CallbackTarget {
    /**
     * Copy-on-write, so callbacks added or removed during a dispatch don't change the pass already
     * running.
     */
    public final CopyOnWriteArrayList<Runnable> callbacks = new CopyOnWriteArrayList<>();
}
