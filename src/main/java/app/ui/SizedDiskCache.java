package app.ui;

/**
 * A disk cache in one directory of a file system, allowed to grow to maxSize bytes.
 */
public final class SizedDiskCache {
    public final long maxSize;
    public final FileStore fileSystem;
    public final StoragePath directory;

    public SizedDiskCache(long maxSize, FileStore fileSystem, StoragePath directory) {
        // A size of zero or less is rejected before any field is set, since such a cache could
        // hold nothing.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
