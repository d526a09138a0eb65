package app.ui;

import java.util.LinkedHashMap;

/**
 * Registered instances by name, in order of registration.
 */
public final class InstanceMap extends LinkedHashMap {
    public InstanceMap(int initialCapacity) {
        // Raises a capacity below 1 to 1, so a negative value never throws.
        super(Math.max(initialCapacity, 1));
    }

    @Override
    public ValueCollection values() {
        return new ValueCollection(super.values());
    }
}
