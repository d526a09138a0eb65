package app.ui;

/**
 * A choice offered in a sheet: its key.
 */
public final class SheetChoice {
    public final Object key;

    /**
     * The key is kept as given; a null key is not rejected.
     */
    public SheetChoice(Object key) {
        this.key = key;
    }
}
