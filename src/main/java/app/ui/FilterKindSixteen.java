package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(16) adds to the binding of IconRepository,
 * so that the same instance also resolves under it.
 */
public interface FilterKindSixteen {
}
