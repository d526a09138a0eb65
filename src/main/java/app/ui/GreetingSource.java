package app.ui;

/**
 * The secondary type that Entry(21) adds to the binding of GreetingRepository,
 * so that the same instance also resolves under it.
 */
public interface GreetingSource {
}
