package app.ui;

import java.io.Closeable;

/**
 * An image found in the disk cache; closing it closes its snapshot.
 */
public final class CachedImage implements Closeable {
    public final CacheSnapshot snapshot;

    public CachedImage(CacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public void close() {
        // Closing only marks the snapshot, so calling it again changes nothing.
        snapshot.closed = true;
    }
}
