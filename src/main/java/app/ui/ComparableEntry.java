/*
 * Holds a key-value pair that belongs to an EntryMap. Entries are ordered by key alone but
 * compared for equality like any Map.Entry. setValue first asks the owning map to confirm it may
 * change.
 */
package app.ui;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final EntryMap owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(EntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        ComparableEntry otherEntry = (ComparableEntry) other;
        return this.key.compareTo(otherEntry.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Comparable comparable = this.key;
                if (comparable != null ? comparable.equals(key) : key == null) {
                    Object value = this.value;
                    Object value2 = entry.getValue();
                    if (value != null ? value.equals(value2) : value2 == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        // Follows the Map.Entry hash rule: key hash XOR value hash, with null counting as 0. For
        // example, hashes 5 and 3 give 6.
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object value = this.value;
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // This runs before the assignment, so if the owner rejects the change, the old value
        // stays.
        this.owner.ensureMutable();
        Object previous = this.value;
        this.value = value;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
