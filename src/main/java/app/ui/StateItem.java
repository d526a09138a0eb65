package app.ui;

/**
 * What a list item shows: its title, its icon resource (0 for none) and the loader of its hint.
 */
public final class StateItem {
    public final TextValue title;
    public final int iconRes;
    public final FunctionAdapter loader;

    /**
     * Holds the three values as given; the loader is not run here.
     */
    public StateItem(TextValue title, int iconRes, FunctionAdapter loader) {
        this.title = title;
        this.iconRes = iconRes;
        this.loader = loader;
    }
}
