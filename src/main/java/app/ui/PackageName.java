package app.ui;

import java.util.Objects;

/**
 * A package name as apps of the app list hold it.
 */
public final class PackageName {
    public final String value;

    public PackageName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use value alone, null-safe, so two instances with the same name match
        // as map keys.
        return o instanceof PackageName && Objects.equals(value, ((PackageName) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
