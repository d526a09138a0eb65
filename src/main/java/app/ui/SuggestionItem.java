package app.ui;

/**
 * One row of a suggestions list: its type, title, id and position. The last constructor argument
 * marks which values were left at their defaults.
 */
public final class SuggestionItem {
    public final int type;
    public final String title;
    public final long id;
    public final int position;

    /**
     * id and position are kept as given; no range, sign or uniqueness among items is checked here.
     */
    public SuggestionItem(int type, String title, long id, int position, int defaultsMask) {
        this.type = type;
        this.title = title;
        this.id = id;
        this.position = position;
    }
}
