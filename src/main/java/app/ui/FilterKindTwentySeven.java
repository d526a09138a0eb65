package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(27) adds to the binding of IconPackManager,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentySeven {
}
