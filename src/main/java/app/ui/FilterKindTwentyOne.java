package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(21) adds to the binding of DockViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentyOne {
}
