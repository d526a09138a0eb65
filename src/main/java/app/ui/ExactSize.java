/*
 * A pixel-exact layout size that compares and hashes by its pixel count alone.
 */
package app.ui;

/**
 * A size dimension of an exact number of pixels.
 */
public final class ExactSize extends LayoutSize {
    public final int px;

    public ExactSize(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExactSize && ((ExactSize) other).px == px;
    }

    @Override
    public int hashCode() {
        // The pixel count is its own hash, so ExactSize(12) hashes to 12.
        return px;
    }

    @Override
    public String toString() {
        return "ExactSize(" + px + ")";
    }
}
