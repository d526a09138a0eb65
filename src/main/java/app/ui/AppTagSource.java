package app.ui;

/**
 * The secondary type that Entry(6) adds to the binding of TagRepository,
 * so that the same instance also resolves under it.
 */
public interface AppTagSource {
}
