package app.ui;

/**
 * The secondary type that Entry(2) adds to the binding of PageIndicatorController,
 * so that the same instance also resolves under it.
 */
public interface PageIndicatorSource {
}
