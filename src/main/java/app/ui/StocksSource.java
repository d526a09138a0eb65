package app.ui;

/**
 * The secondary type that Entry(19) adds to the binding of StocksRepository,
 * so that the same instance also resolves under it.
 */
public interface StocksSource {
}
