package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(29) adds to the binding of FontSettingsViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindDefault {
}
