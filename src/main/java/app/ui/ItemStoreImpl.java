package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Keeps a list of items; an update replaces it, tells the update's callback, then the store's
 * listeners.
 */
public class ItemStoreImpl {
    /**
     * volatile so readers on other threads see the newest list without taking the lock.
     */
    public volatile List<?> items = Collections.emptyList();
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    /**
     * Replaces the items; a suspending call that finishes at once (returns Unit).
     */
    public Object update(List<?> newItems, Function1<Object, Unit> onUpdated, Continuation<?> continuation) {
        synchronized (this) {
            // Copied and then wrapped, so later changes to newItems do not reach the store.
            items = Collections.unmodifiableList(new ArrayList<>(newItems));
        }
        // The update's callback sees the new list before any listener runs.
        onUpdated.invoke(items);
        // Loops over a copy, so a listener may add or remove listeners while the loop runs.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
        return Unit.INSTANCE;
    }
}
