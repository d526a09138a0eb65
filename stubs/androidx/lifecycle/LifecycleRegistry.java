// Stand-in for androidx.lifecycle (lifecycle-runtime): a lifecycle moved by its owner's events.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle whose owner reports each event; observers are told of every event in turn.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Here a new observer gets no catch-up events, unlike in the library.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }
}
