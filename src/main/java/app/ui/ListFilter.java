package app.ui;

/**
 * A filter the home list can show its items with.
 */
public final class ListFilter {
    /**
     * ListModel compares filters by reference, so two filters with the same name are not equal
     * there.
     */
    public final String name;

    public ListFilter(String name) {
        this.name = name;
    }
}
