package app.ui;

/**
 * The secondary type that Entry(5) adds to the binding of CategoryRepository,
 * so that the same instance also resolves under it.
 */
public interface CategorySource {
}
