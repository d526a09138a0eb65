package app.ui;

/**
 * A value that can be read and swapped atomically; null is kept as NullMarker.VALUE.
 */
public final class StateCell {
    private Object value;

    public StateCell(Object initial) {
        this.value = initial == null ? NullMarker.VALUE : initial;
    }

    public synchronized Object getValue() {
        // The marker never leaves the cell; readers get null back.
        return value == NullMarker.VALUE ? null : value;
    }

    /**
     * Stores update if the stored value (NullMarker.VALUE for null) equals expect.
     */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        // Compares against the stored form, so to replace a null value pass NullMarker.VALUE as
        // expect, not null.
        if (!ObjectChecks.areEqual(value, expect)) {
            return false;
        }
        value = update == null ? NullMarker.VALUE : update;
        return true;
    }
}
