package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Where a media item is loaded from, and the extra stream keys that select parts of it.
 */
public final class MediaConfig {
    public final String uri;
    public final List extras;

    public MediaConfig(String uri, List extras) {
        this.uri = uri;
        // A null becomes an empty list, so extras is never null.
        this.extras = extras != null ? extras : Collections.emptyList();
    }
}
