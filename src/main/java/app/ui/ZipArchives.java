package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Opens zip archives as file stores.
 */
public final class ZipArchives {
    private ZipArchives() {
    }

    /**
     * Reads the archive's entry list and keeps the entries the predicate accepts (it gets each
     * ZipEntry and answers a Boolean).
     */
    public static ZipFileStore open(StoragePath zipPath, FileStore fileSystem, Function predicate) throws IOException {
        List<String> names = new ArrayList<>();
        // The archive is closed before returning; the store gets the file and the names, not the
        // open ZipFile.
        try (ZipFile zip = new ZipFile(zipPath.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // The predicate must return a Boolean; null or any other type throws when the cast
                // or unboxing fails.
                if ((Boolean) predicate.apply(entry)) {
                    names.add(entry.getName());
                }
            }
        }
        return new ZipFileStore(zipPath.toFile(), fileSystem, names);
    }
}
