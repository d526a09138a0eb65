package app.ui;

/**
 * A read view of a cache entry, usable until closed.
 */
public final class CacheSnapshot {
    public final CacheEntry entry;
    /**
     * Set to true by CachedImage.close when the image is closed.
     */
    public boolean closed;

    public CacheSnapshot(CacheEntry entry) {
        this.entry = entry;
    }
}
