package app.ui;

/**
 * The rules that sort apps into folders.
 */
public class FolderRules {
}
