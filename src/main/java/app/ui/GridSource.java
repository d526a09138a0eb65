package app.ui;

/**
 * The secondary type that Entry(1) adds to the binding of GridController,
 * so that the same instance also resolves under it.
 */
public interface GridSource {
}
