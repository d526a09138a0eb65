package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * Something that owns a coroutine scope for the work it starts.
 */
public abstract class ScopeOwner {
    /**
     * Not set here; subclasses assign it, as ScreenHost does in its constructor.
     */
    public CoroutineScope scope;
}
