/*
 * Abstract file-backed store whose constructor only passes its file upward.
 */
package app.ui;

import java.io.File;

public abstract class FileStore extends FileBackedStore {
    public FileStore(File file) {
        super(file);
    }
}
