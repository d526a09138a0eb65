package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(26) adds to the binding of ThemeManager,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentySix {
}
