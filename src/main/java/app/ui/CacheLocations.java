package app.ui;

import java.io.File;

/**
 * Where the app's disk caches live: on the device's file system, under the process's temporary
 * directory (on Android, the app's cache directory).
 */
public final class CacheLocations {
    public static final FileStore fileSystem = SystemFileStore.INSTANCE;
    /**
     * Read once when the class loads; later changes to java.io.tmpdir are not seen.
     */
    public static final StoragePath cacheRoot = FilePaths.fromFile(new File(System.getProperty("java.io.tmpdir")));

    private CacheLocations() {
    }
}
