package app.ui;

/**
 * Identifies the source that asked for a tip item.
 */
public final class ItemKey {
    public final String name;

    public ItemKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name, unchanged, is the key's text form.
        return name;
    }
}
