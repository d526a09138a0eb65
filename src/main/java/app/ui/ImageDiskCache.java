/*
 * Stores image bytes on disk under string keys, with one shared instance per cache directory. Each
 * entry is a data file of the bytes and a metadata file holding the key, named from the key. Every
 * read and write is a synchronized method on that shared instance, so within one process put, read
 * and openSnapshot on a directory never interleave.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The images kept on disk, by key: each entry is a metadata file (the key) and a data file.
 */
public final class ImageDiskCache {
    /**
     * Keyed by directory, so all callers for one directory lock the same object.
     */
    private static final ConcurrentHashMap<File, ImageDiskCache> CACHES = new ConcurrentHashMap<>();

    public final File directory;

    private ImageDiskCache(File directory) {
        this.directory = directory;
    }

    public static ImageDiskCache of(Context context) {
        // computeIfAbsent lets concurrent first calls end up with a single instance.
        return CACHES.computeIfAbsent(new File(context.getCacheDir(), "image_cache"), ImageDiskCache::new);
    }

    private String name(String key) {
        // The key's hash code in hex plus its length, e.g. a 3-character key with hash 255 gives
        // "ff_3"; keys with equal hash and length map to the same files.
        return Integer.toHexString(key.hashCode()) + "_" + key.length();
    }

    private File metaFile(String key) {
        return new File(directory, name(key) + ".0");
    }

    private File dataFile(String key) {
        return new File(directory, name(key) + ".1");
    }

    /**
     * The entry for the key, or null when nothing is cached under it.
     */
    public synchronized CachedImage openSnapshot(String key) {
        File meta = metaFile(key);
        File data = dataFile(key);
        // Both files must exist, so an entry whose metadata is not yet written counts as absent.
        if (!meta.exists() || !data.exists()) {
            return null;
        }
        CacheEntry entry = new CacheEntry(key, Arrays.<Path>asList(meta.toPath(), data.toPath()));
        return new CachedImage(new CacheSnapshot(entry));
    }

    public synchronized byte[] read(String key) throws IOException {
        File data = dataFile(key);
        return data.exists() ? Files.readAllBytes(data.toPath()) : null;
    }

    public synchronized void put(String key, byte[] bytes) throws IOException {
        // Makes the directory on the first write; if it cannot be made, the FileOutputStream below
        // throws.
        directory.mkdirs();
        try (FileOutputStream out = new FileOutputStream(dataFile(key))) {
            out.write(bytes);
        }
        // The metadata is written after the data, so openSnapshot, which needs both files, sees
        // the entry only once its data file is in place.
        try (FileOutputStream out = new FileOutputStream(metaFile(key))) {
            out.write(key.getBytes(StandardCharsets.UTF_8));
        }
    }
}
