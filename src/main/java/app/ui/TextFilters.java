package app.ui;

/**
 * The text filters the app uses.
 */
public final class TextFilters {
    /**
     * Shared instance; TextFilter's only field is final, so it never changes.
     */
    public static final TextFilter DEFAULT = new TextFilter((char) 23);

    private TextFilters() {
    }
}
