package app.ui;

/**
 * The secondary type that Entry(8) adds to the binding of PlayStoreClient,
 * so that the same instance also resolves under it.
 */
public interface PlayStoreSource {
}
