/*
 * Presents a CompactHashMap as a Set of its entries (kind 0) or of its keys (any other kind).
 * Reads and removals go straight to the map, while add and addAll always throw. An entry counts as
 * a member when indexOf finds its key and Logger.equal matches the stored value. Every removal
 * path calls prepareWrite on the map before it looks anything up or delegates to AbstractSetView.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSetView {
    // 0: view of the map's entries, otherwise: view of its keys
    public final int kind;
    /**
     * Shared with the map itself, so clear and removals through this view change the map.
     */
    public final CompactHashMap backingMap;

    public MapCollectionView(CompactHashMap backingMap, int kind) {
        super(0);
        this.kind = kind;
        this.backingMap = backingMap;
    }

    /**
     * Both kinds report the map's size, since each key has exactly one entry.
     */
    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
            default:
                return this.backingMap.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // The cast runs first, so a non-entry argument raises ClassCastException rather
                // than UnsupportedOperationException.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        switch (this.kind) {
            case 0:
                // A non-entry argument yields false instead of an exception.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    CompactHashMap compactHashMap = this.backingMap;
                    compactHashMap.getClass();
                    int indexOf = compactHashMap.indexOf(entry.getKey());
                    // A negative index means the key is absent. Example with map {a→1}: (a,1) is
                    // found, (a,2) fails the value check, and (b,1) stops here.
                    if (indexOf < 0) {
                        found = false;
                        return found;
                    }
                    found = Logger.equal(compactHashMap.values[indexOf], entry.getValue());
                }
                return found;
            default:
                return this.backingMap.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.backingMap;
                compactHashMap.getClass();
                for (Object obj : collection) {
                    // A null element makes the result false instead of throwing.
                    if (obj == null) {
                        return false;
                    }
                    try {
                        Map.Entry entry = (Map.Entry) obj;
                        int indexOf = compactHashMap.indexOf(entry.getKey());
                        if ((indexOf < 0 ? false : Logger.equal(compactHashMap.values[indexOf], entry.getValue()))) {
                            continue;
                        }
                    } catch (ClassCastException ignored) {
                    }
                    return false;
                }
                return true;
            default:
                // The key view uses the inherited bulk check.
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
            default:
                return this.backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.backingMap;
                compactHashMap.getClass();
                // Passes 0 for the entry view and 1 for the key view.
                return new MapIterator(compactHashMap, 0);
            default:
                CompactHashMap compactHashMap2 = this.backingMap;
                compactHashMap2.getClass();
                return new MapIterator(compactHashMap2, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    CompactHashMap compactHashMap = this.backingMap;
                    // prepareWrite runs before the lookup, even when nothing ends up removed.
                    compactHashMap.prepareWrite();
                    int indexOf = compactHashMap.indexOf(entry.getKey());
                    if (indexOf >= 0) {
                        // The value must match as well: removing (a,2) from {a→1} returns false
                        // and keeps a.
                        if (Logger.equal(compactHashMap.values[indexOf], entry.getValue())) {
                            compactHashMap.removeAt(indexOf);
                            removed = true;
                            return removed;
                        }
                    }
                }
                removed = false;
                return removed;
            default:
                CompactHashMap compactHashMap2 = this.backingMap;
                compactHashMap2.prepareWrite();
                // The key view removes by key alone, whatever the value.
                int indexOf2 = compactHashMap2.indexOf(obj);
                if (indexOf2 < 0) {
                    return false;
                }
                compactHashMap2.removeAt(indexOf2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
            default:
                this.backingMap.prepareWrite();
                return super.removeAll(collection);
            // Case 1 behaves exactly like the default branch.
            case 1:
                this.backingMap.prepareWrite();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
            default:
                this.backingMap.prepareWrite();
                return super.retainAll(collection);
            // Case 1 behaves exactly like the default branch.
            case 1:
                this.backingMap.prepareWrite();
                return super.retainAll(collection);
        }
    }
}
