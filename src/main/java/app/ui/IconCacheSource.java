package app.ui;

/**
 * The secondary type that Entry(4) adds to the binding of AppIconCache,
 * so that the same instance also resolves under it.
 */
public interface IconCacheSource {
}
