package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(14) adds to the binding of SettingsSearcher,
 * so that the same instance also resolves under it.
 */
public interface FilterKindFourteen {
}
