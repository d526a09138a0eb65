package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(22) adds to the binding of TextFormatter,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentyTwo {
}
