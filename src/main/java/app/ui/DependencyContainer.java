package app.ui;

/**
 * The shared dependency container that KoinAware hands out.
 */
public class DependencyContainer {
}
