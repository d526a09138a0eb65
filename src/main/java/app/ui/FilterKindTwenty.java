package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(20) adds to the binding of WidgetViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwenty {
}
