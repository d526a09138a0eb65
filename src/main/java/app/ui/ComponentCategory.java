package app.ui;

import java.util.Objects;

/**
 * The normalized form of an item's label (lower case, no accents) that search and sections use.
 */
public final class ComponentCategory {
    public final String value;

    public ComponentCategory(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash depend only on value; two categories with null values are equal.
        return o instanceof ComponentCategory && Objects.equals(value, ((ComponentCategory) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // This may return null when value is null.
        return value;
    }
}
