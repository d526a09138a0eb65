/*
 * Keeps one value that any thread may read or replace. Because the field is volatile, a write is
 * seen by later reads on other threads.
 */
package app.ui;

/**
 * Holds a current value.
 */
public class ValueState {
    private volatile Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
