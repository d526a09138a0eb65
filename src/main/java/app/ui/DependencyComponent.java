package app.ui;

/**
 * A screen whose dependencies are looked up from the app's bindings.
 */
public interface DependencyComponent {
}
