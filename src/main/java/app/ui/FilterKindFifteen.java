package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(15) adds to the binding of HomeScreenViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindFifteen {
}
