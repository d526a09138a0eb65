/*
 * An abstract list entry wrapping an AppInfo that is always enabled, is named by the app's label,
 * and is ordered by applying AppInfo's default comparator to the wrapped items.
 */
package app.ui;

public abstract class SortableEntry extends BaseEntry implements Comparable {
    public final AppInfo item;
    public final boolean enabled;
    public final String name;
    public final Owner owner;
    public final AppInfoComparator comparator;

    public SortableEntry(AppInfo appInfo, Owner owner) {
        super(2);
        this.item = appInfo;
        this.enabled = true;
        this.name = appInfo.label;
        // A null owner falls back to the app's own defaultOwner.
        if (owner == null) {
            owner = appInfo.defaultOwner;
        }
        this.owner = owner;
        this.comparator = AppInfo.defaultComparator;
    }

    @Override
    public final int compareTo(Object other) {
        // Casts the argument to SortableEntry, so comparing with another type throws
        // ClassCastException and a null argument throws NullPointerException.
        return this.comparator.compare(this.item, ((SortableEntry) other).item);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Owner getOwner() {
        return this.owner;
    }
}
