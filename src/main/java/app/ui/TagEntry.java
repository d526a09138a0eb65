package app.ui;

/**
 * One row of the Tag table: a tag pinned to the app list.
 */
public class TagEntry {
    public final int id;
    public final String name;
    public final int flags;
    public final int position;

    /**
     * position is kept as given; no range or uniqueness among entries is checked.
     */
    public TagEntry(int id, String name, int flags, int position) {
        this.id = id;
        this.name = name;
        this.flags = flags;
        this.position = position;
    }
}
