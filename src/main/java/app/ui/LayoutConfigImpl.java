package app.ui;

/**
 * The home screen layout: where the search toolbar sits and how tall it is (pixels), and the
 * helper that follows the home list.
 */
public class LayoutConfigImpl implements LayoutConfig {
    /**
     * Both values are in pixels. The toolbar's bottom edge is at toolbarTopMargin + toolbarHeight,
     * for example 24 + 56 = 80.
     */
    public final int toolbarTopMargin;
    public final int toolbarHeight;
    public final ScrollHelper scrollHelper;

    public LayoutConfigImpl(int toolbarTopMargin, int toolbarHeight, ScrollHelper scrollHelper) {
        this.toolbarTopMargin = toolbarTopMargin;
        this.toolbarHeight = toolbarHeight;
        this.scrollHelper = scrollHelper;
    }
}
