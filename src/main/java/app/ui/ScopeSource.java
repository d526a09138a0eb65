package app.ui;

/**
 * A coroutine scope that other scopes are derived from.
 */
public interface ScopeSource extends kotlinx.coroutines.CoroutineScope {
}
