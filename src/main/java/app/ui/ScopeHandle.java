package app.ui;

/**
 * A scope of its own, made from another one by ScopeFactory.create.
 */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
