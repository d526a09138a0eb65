package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(23) adds to the binding of AppRepository,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentyThree {
}
