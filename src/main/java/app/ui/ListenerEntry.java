package app.ui;

import java.util.concurrent.Executor;

/**
 * A listener together with the executor its events are delivered on.
 */
public final class ListenerEntry {
    public final Object listener;
    public final Executor executor;

    public ListenerEntry(Object listener, Executor executor) {
        this.listener = listener;
        // Both fields are kept as given; equals is not overridden, so entries compare by
        // reference.
        this.executor = executor;
    }
}
