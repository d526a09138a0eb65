/*
 * An abstract base for entries with a fixed name and selectable flag, plus a mutable parent Group
 * and timestamp; toString returns only the name.
 */
package app.ui;

public abstract class NamedItem {
    public final String name;
    public Group parent;
    public final boolean selectable;
    public long timestamp;

    public NamedItem(String name, boolean selectable) {
        this.name = name;
        this.selectable = selectable;
        this.timestamp = -1L;
    }

    public abstract long getId();

    @Override
    public final String toString() {
        return this.name;
    }
}
