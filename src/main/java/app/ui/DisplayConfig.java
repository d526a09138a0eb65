package app.ui;

/**
 * A display's size and density and two of its traits; all zero and false when unknown.
 */
public final class DisplayConfig {
    public final int widthPx;
    public final int heightPx;
    public final int densityDpi;
    public final boolean round;
    public final boolean tablet;

    /**
     * Values are stored without checks. Zero and false also stand for unknown, so zero size means
     * no display is known.
     */
    public DisplayConfig(int widthPx, int heightPx, int densityDpi, boolean round, boolean tablet) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.densityDpi = densityDpi;
        this.round = round;
        this.tablet = tablet;
    }
}
