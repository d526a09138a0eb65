package app.ui;

/**
 * A theme that a list level uses instead of the screen's: its style resource.
 */
public class ThemeRef {
    public final int styleRes;

    public ThemeRef(int styleRes) {
        this.styleRes = styleRes;
    }
}
