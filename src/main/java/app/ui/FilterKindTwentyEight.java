package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(28) adds to the binding of IconShapeViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentyEight {
}
