package app.ui;

/**
 * The secondary type that Entry(0) adds to the binding of LayoutEditor,
 * so that the same instance also resolves under it.
 */
public interface LayoutEditSource {
}
