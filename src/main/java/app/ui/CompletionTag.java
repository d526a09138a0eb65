package app.ui;

/**
 * Names who a dialog belongs to, so that completing can be limited to one owner's dialog.
 */
public interface CompletionTag {
}
