package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(18) adds to the binding of SearchViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindEighteen {
}
