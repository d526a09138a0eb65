package app.ui;

/**
 * A dialog window of the app that owns a coroutine scope.
 */
public abstract class ScopedFragment extends ScopedComponent {
}
