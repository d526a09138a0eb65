package app.ui;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * The read-only contents of one zip archive: the archive file and the names of the entries kept
 * when it was opened.
 */
public final class ZipFileStore extends FileStore {
    public final FileStore fileSystem;
    public final List<String> entryNames;

    public ZipFileStore(File archive, FileStore fileSystem, List<String> entryNames) {
        super(archive);
        this.fileSystem = fileSystem;
        // A read-only view over the list given; later changes to that list still show through it.
        this.entryNames = Collections.unmodifiableList(entryNames);
    }
}
