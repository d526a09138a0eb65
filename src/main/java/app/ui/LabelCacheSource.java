package app.ui;

/**
 * The secondary type that Entry(3) adds to the binding of AppLabelCache,
 * so that the same instance also resolves under it.
 */
public interface LabelCacheSource {
}
