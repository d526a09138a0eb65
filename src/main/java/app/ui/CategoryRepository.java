package app.ui;

/**
 * Keeps the app categories.
 */
public class CategoryRepository implements CategorySource {
    /**
     * Copy-on-write, so adds don't disturb a copy being taken in loadEntries.
     */
    public final java.util.concurrent.CopyOnWriteArrayList<CategoryEntry> entries = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void add(CategoryEntry entry) {
        entries.add(entry);
    }

    /** The category list entries, in the order they were added. */
    public java.util.List<CategoryEntry> loadEntries() {
        // Returns a new list, so changing it doesn't touch the repository.
        return new java.util.ArrayList<>(entries);
    }
}
