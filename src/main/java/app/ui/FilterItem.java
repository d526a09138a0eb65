package app.ui;

/**
 * Network state: category = connected, type = validated, limited = metered.
 */
public final class FilterItem {
    public final boolean category;
    public final boolean type;
    public final boolean limited;

    /**
     * Arguments come in the order connected, validated, metered, as the class comment maps them.
     */
    public FilterItem(boolean category, boolean type, boolean limited) {
        this.category = category;
        this.type = type;
        this.limited = limited;
    }
}
