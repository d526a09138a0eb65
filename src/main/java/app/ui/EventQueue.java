package app.ui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Hands dispatched events to its listeners one at a time, in order. An event dispatched while
 * another is being handed out waits its turn (urgent entries go first).
 */
public class EventQueue implements EventSink {
    public final ArrayList<Consumer<QueueEvent>> listeners = new ArrayList<>();
    private final ArrayDeque<QueueEvent> pending = new ArrayDeque<>();
    private boolean dispatching;

    public void dispatch(QueueEvent event) {
        if (event instanceof QueueEntry && ((QueueEntry) event).urgent) {
            // Urgent entries jump ahead of waiting events; among urgent ones the newest goes
            // first.
            pending.addFirst(event);
        } else {
            pending.addLast(event);
        }
        // A dispatch made from inside a listener only queues. The outer loop delivers it after the
        // current event.
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            QueueEvent next;
            while ((next = pending.poll()) != null) {
                // Iterates a copy so listeners can add or remove listeners during delivery.
                for (Consumer<QueueEvent> listener : new ArrayList<>(listeners)) {
                    listener.accept(next);
                }
            }
        } finally {
            // Reset in finally so a throwing listener doesn't block later dispatches. Events still
            // queued go out on the next dispatch.
            dispatching = false;
        }
    }
}
