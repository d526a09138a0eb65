package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(0) adds to a binding, so that the same instance
 * also resolves under it; no binding of the registry uses that callback.
 */
public interface FilterKindZero {
}
