package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands scroll events to its listeners, in the order they were added.
 */
public final class ScrollDispatcher {
    /**
     * Public and unsynchronized, so change it only on the dispatching thread.
     */
    public final List<Consumer<ScrollDelta>> listeners = new ArrayList<>();

    public void dispatch(ScrollDelta delta) {
        // Iterating a copy lets listeners add or remove listeners during dispatch.
        for (Consumer<ScrollDelta> listener : new ArrayList<>(listeners)) {
            listener.accept(delta);
        }
    }
}
