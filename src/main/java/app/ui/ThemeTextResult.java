/*
 * An immutable pair compared by value. Two pairs are equal when both parts are equal, with null
 * parts included, and the hash uses the same parts.
 */
package app.ui;

/**
 * A pair of values, such as where a text was found and its length.
 */
public final class ThemeTextResult {
    public final Object first;
    public final Object second;

    public ThemeTextResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeTextResult && java.util.Objects.equals(first, ((ThemeTextResult) other).first)
                && java.util.Objects.equals(second, ((ThemeTextResult) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // Prints as "(first, second)", e.g. "(3, 5)".
        return "(" + first + ", " + second + ")";
    }
}
