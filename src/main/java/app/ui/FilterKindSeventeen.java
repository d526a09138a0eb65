package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(17) adds to the binding of AppDrawerViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindSeventeen {
}
