package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(19) adds to the binding of FolderViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindNineteen {
}
