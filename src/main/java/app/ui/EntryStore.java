package app.ui;

import java.util.LinkedHashMap;

/**
 * A cache's entries, least recently used first.
 */
public final class EntryStore {
    /**
     * Access order (true), so each get moves its entry to the end and the head is the least
     * recently used. 16 and 0.75 are the usual capacity and load factor.
     */
    public final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true);
}
