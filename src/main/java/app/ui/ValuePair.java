/*
 * Holds a pair in final fields and compares it element by element. Either element may be null.
 */
package app.ui;

/**
 * Two values kept together.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) other;
        // Objects.equals counts two nulls as equal, so (null, "a") equals another (null, "a").
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same two elements as equals, so equal pairs hash alike.
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
