package app.ui;

import java.util.Iterator;

/**
 * A cache of at most maxSize entries that drops the least recently used one when full; get loads
 * a missing value through load.
 */
public abstract class LoadingCache {
    public final int maxSize;
    public final CacheLock lock = new CacheLock();
    public final EntryStore store = new EntryStore();

    public LoadingCache(int maxSize) {
        // With zero or a negative size, trim would empty the cache after every put.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** Loads the value for a key that is not cached; null when there is none. */
    public abstract Object load(Object key);

    /** The cached value for key, loaded on a miss; null when there is none. */
    public final Object get(Object key) {
        // The lock is released before load, so a slow load does not block other keys, though two
        // threads may load the same key at once.
        synchronized (lock) {
            Object cached = store.entries.get(key);
            if (cached != null) {
                return cached;
            }
        }
        Object loaded = load(key);
        // Null results are not cached, so a missing value is loaded again on every get.
        if (loaded == null) {
            return null;
        }
        synchronized (lock) {
            // A value stored while this one loaded wins.
            Object earlier = store.entries.put(key, loaded);
            if (earlier != null) {
                // The loaded value is dropped, and the cache keeps one value per key.
                store.entries.put(key, earlier);
                return earlier;
            }
            trim();
        }
        return loaded;
    }

    /** Stores value under key and returns the value it replaced. */
    public final Object put(Object key, Object value) {
        synchronized (lock) {
            Object earlier = store.entries.put(key, value);
            trim();
            return earlier;
        }
    }

    private void trim() {
        // Removes entries in the map's iteration order until the size is within maxSize, e.g. two
        // entries with 12 held and maxSize 10.
        Iterator iterator = store.entries.values().iterator();
        while (store.entries.size() > maxSize && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
