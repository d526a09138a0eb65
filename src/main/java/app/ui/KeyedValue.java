/*
 * Pairs a string key with a value. Equality and hash code use both fields and allow null in
 * either, so instances work as set members or map keys.
 */
package app.ui;

import java.util.Objects;

/**
 * A value together with the key it was stored under.
 */
public final class KeyedValue {
    public final String key;
    public final Object value;

    public KeyedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedValue && Objects.equals(key, ((KeyedValue) other).key)
                && Objects.equals(value, ((KeyedValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public String toString() {
        // For example, key "a" with value 1 prints a=1, and a null key or value prints as null.
        return key + "=" + value;
    }
}
