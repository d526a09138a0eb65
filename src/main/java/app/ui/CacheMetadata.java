package app.ui;

/**
 * The metadata stored with a cached resource.
 */
public interface CacheMetadata {
}
