package app.ui;

/**
 * The app's coroutine scope type: a kotlinx CoroutineScope.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
