package app.ui;

/**
 * Loads the category list entries from its repository.
 */
public class CategoryLoader {
    public final CategoryRepository repository;

    public CategoryLoader(CategoryRepository repository) {
        this.repository = repository;
    }

    /**
     * The type is taken from the entry as stored.
     */
    public static EntryType resolveType(CategoryLoader loader, CategoryEntry entry) {
        return entry.type;
    }
}
