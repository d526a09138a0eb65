package app.ui;

import java.util.HashMap;

/**
 * A plain key-value map made with a starting capacity.
 */
public final class SimpleMap extends HashMap<Object, Object> {
    public SimpleMap(int capacity) {
        // HashMap rejects a negative capacity with IllegalArgumentException, so it is clamped to
        // 0.
        super(Math.max(capacity, 0));
    }
}
