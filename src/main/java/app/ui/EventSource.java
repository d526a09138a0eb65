package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A stream of one-off events. Observers are tied to a lifecycle and dropped when it is destroyed;
 * events sent while nobody observes wait for the first observer.
 */
public class EventSource {
    private final List<Function> observers = new ArrayList<>();
    private final List<Object> pending = new ArrayList<>();

    public void observe(LifecycleOwner owner, Function observer) {
        // A destroyed owner never sends ON_DESTROY, so its observer would never be removed. It is
        // therefore not added at all.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        observers.add(observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
            }
        });
        // Waiting events go only to this observer, in the order sent. They are cleared first so
        // none is delivered twice.
        List<Object> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Object event : waiting) {
            observer.apply(event);
        }
    }

    public void emit(Object event) {
        if (observers.isEmpty()) {
            pending.add(event);
            return;
        }
        // Iterates a copy so an observer that is removed during delivery does not break the loop.
        for (Function observer : new ArrayList<>(observers)) {
            observer.apply(event);
        }
    }
}
