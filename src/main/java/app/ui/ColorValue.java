/*
 * Wraps one ARGB colour int as a value whose equality and hash depend only on that int.
 */
package app.ui;

/**
 * A colour as one ARGB int.
 */
public final class ColorValue {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).argb == argb;
    }

    @Override
    public int hashCode() {
        // Equal colours give equal hashes.
        return argb;
    }
}
