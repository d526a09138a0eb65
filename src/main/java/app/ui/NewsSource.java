package app.ui;

/**
 * The secondary type that Entry(17) adds to the binding of NewsRepository,
 * so that the same instance also resolves under it.
 */
public interface NewsSource {
}
