package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache of at most maxSize values, for values derived from source.
 */
public class ValueCache extends LinkedHashMap<Object, Object> {
    public final Object source;
    public final int maxSize;

    public ValueCache(Object source, int maxSize) {
        // Access order true makes a get move its entry to the end, so the eldest entry is the
        // least recently used.
        super(16, 0.75f, true);
        this.source = source;
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Evicts once a put takes size past maxSize; a maxSize of 0 keeps nothing.
        return size() > maxSize;
    }
}
