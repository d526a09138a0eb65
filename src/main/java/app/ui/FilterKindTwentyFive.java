package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(25) adds to the binding of ThemePickerViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentyFive {
}
