package app.ui;

/**
 * What an item request asks for: the kind of items.
 */
public final class ItemQuery {
    /**
     * Stored as given; null is not rejected.
     */
    public final String kind;

    public ItemQuery(String kind) {
        this.kind = kind;
    }
}
