package app.ui;

import java.util.HashMap;

/**
 * Fonts already resolved, by theme font name.
 */
public final class FontCache {
    /**
     * This is a plain HashMap, so lookups and puts need a single thread or outside locking.
     */
    public final HashMap<String, ResolvedFont> entries = new HashMap<>();
}
