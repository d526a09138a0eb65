package app.ui;

/**
 * The real size of the screen in pixels and, where the display reports them, the radii of its
 * rounded corners (null when unknown).
 */
public class ScreenInfo {
    public final int width;
    public final int height;
    /**
     * Null when unknown, so check it before reading any radius.
     */
    public final CornerRadii cornerRadii;

    public ScreenInfo(int width, int height, CornerRadii cornerRadii) {
        this.width = width;
        this.height = height;
        this.cornerRadii = cornerRadii;
    }
}
