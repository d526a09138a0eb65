package app.ui;

/**
 * The state of an open folder.
 */
public class FolderViewModel implements FilterKindNineteen {
    public FolderViewModel() {
    }
}
