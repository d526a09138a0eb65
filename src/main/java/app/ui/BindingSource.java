package app.ui;

/**
 * Where a database binding came from.
 */
public interface BindingSource {
}
