/*
 * Sends one Event to every registered listener, posting each delivery to that listener's own
 * executor through ThreadUtils.postOrRun.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBroadcaster {
    public final Dispatcher dispatcher;
    public final int eventType;
    public final CopyOnWriteArrayList listeners;

    public EventBroadcaster(CopyOnWriteArrayList listeners, int eventType, Dispatcher dispatcher) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.dispatcher = dispatcher;
    }

    public void dispatch(Event event) {
        // CopyOnWriteArrayList iterators walk a snapshot, so listeners added or removed during
        // dispatch don't affect this pass and raise no ConcurrentModificationException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry eventListenerAndExecutor = (ListenerEntry) it.next();
            Object listener = eventListenerAndExecutor.listener;
            ThreadUtils.postOrRun(eventListenerAndExecutor.executor, new DispatchTask(4, event, listener));
        }
    }
}
