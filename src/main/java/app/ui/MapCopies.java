package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Read-only copies of maps.
 */
public final class MapCopies {
    /**
     * Private, so the class is only used through its static method.
     */
    private MapCopies() {
    }

    /** A read-only copy of map, in its order; later changes to map do not show in it. */
    public static <K, V> Map<K, V> toReadOnly(Map<K, V> map) {
        // The LinkedHashMap copy keeps the source's order and cuts the link to it; a null map
        // throws.
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
