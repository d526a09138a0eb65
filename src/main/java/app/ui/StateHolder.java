package app.ui;

import java.util.ArrayList;

/**
 * Holds one observable value; every setValue hands the new value to the observers.
 */
public class StateHolder {
    public Object value;
    public final ArrayList<Function> observers = new ArrayList<>();

    public StateHolder() {
    }

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Stored before notifying, so getValue inside an observer gives the new value.
        this.value = value;
        // A copy, so observers may add observers while being told; an equal value still notifies.
        for (Function observer : new ArrayList<>(observers)) {
            observer.apply(value);
        }
    }

    public void observe(Function observer) {
        observers.add(observer);
    }
}
