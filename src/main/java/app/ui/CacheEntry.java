package app.ui;

import java.nio.file.Path;
import java.util.List;

/**
 * A disk cache entry: its key and its files (0 the metadata, 1 the data).
 */
public final class CacheEntry {
    public final String key;
    /**
     * Index 0 is the metadata file and index 1 is the data file.
     */
    public final List<Path> cleanFiles;

    public CacheEntry(String key, List<Path> cleanFiles) {
        this.key = key;
        this.cleanFiles = cleanFiles;
    }
}
