package app.ui;

/**
 * The secondary type that Entry(22) adds to the binding of QuoteRepository,
 * so that the same instance also resolves under it.
 */
public interface QuoteSource {
}
