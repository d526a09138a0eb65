package app.ui;

/**
 * An entry of the category list: its name, what it is, and whether it is hidden.
 */
public class CategoryEntry {
    public final String name;
    public final EntryType type;
    /**
     * Kept with the entry. Nothing here filters hidden entries out.
     */
    public final boolean hidden;

    public CategoryEntry(String name, EntryType type, boolean hidden) {
        this.name = name;
        this.type = type;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
