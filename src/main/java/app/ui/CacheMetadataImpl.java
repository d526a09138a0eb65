package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache metadata as named byte values (for example "exo_len", the content length).
 */
public class CacheMetadataImpl implements CacheMetadata {
    public final Map<String, byte[]> metadata;

    public CacheMetadataImpl(Map<String, byte[]> metadata) {
        // Copies and then wraps the map, so later changes to the given map do not show; the byte
        // arrays are shared.
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }
}
