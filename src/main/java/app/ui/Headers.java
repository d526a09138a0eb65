/*
 * Wraps a header map and hands equality, hashing and text to that map, so two instances compare by
 * content.
 */
package app.ui;

import java.util.Map;

/**
 * A request's headers: each name with its values.
 */
public final class Headers {
    public final Map values;

    public Headers(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not a Headers, null included, is unequal.
        return other instanceof Headers && values.equals(((Headers) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Headers(" + values + ")";
    }
}
