/*
 * Wraps an argument's evaluated value, with null meaning undefined. Equality and hashing follow
 * the wrapped value.
 */
package app.ui;

/**
 * The result of evaluating an argument; NONE (no value) is undefined.
 */
public final class Outcome {
    public static final Outcome NONE = new Outcome(null);

    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /**
     * Any Outcome that holds null is undefined and equals NONE, not only NONE itself.
     */
    public boolean isUndefined() {
        return value == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Outcome && java.util.Objects.equals(value, ((Outcome) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // A defined value prints as its own text, so a value whose text is "undefined" prints the
        // same as NONE.
        return isUndefined() ? "undefined" : String.valueOf(value);
    }
}
