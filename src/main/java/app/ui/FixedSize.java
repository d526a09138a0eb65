package app.ui;

/**
 * A size dimension without a fixed number of pixels.
 */
public final class FixedSize extends LayoutSize {
    /**
     * The class keeps no state, so this one shared instance serves every wrap-content size.
     */
    public static final FixedSize wrapContent = new FixedSize();

    @Override
    public String toString() {
        return "WrapContent";
    }
}
