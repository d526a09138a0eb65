/*
 * Two layout sizes compared as a pair. Both equals and hashCode use each side, so equal sizes hash
 * alike.
 */
package app.ui;

/**
 * A wanted width and height.
 */
public final class ViewSize {
    public final LayoutSize width;
    public final LayoutSize height;

    public ViewSize(LayoutSize width, LayoutSize height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewSize && width.equals(((ViewSize) other).width)
                && height.equals(((ViewSize) other).height);
    }

    @Override
    public int hashCode() {
        // Weighting the width by 31 keeps a swapped width and height from usually hashing alike.
        return 31 * width.hashCode() + height.hashCode();
    }
}
