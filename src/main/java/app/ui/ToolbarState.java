package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * A toolbar's state: the scope its work runs in and the payload it is showing, if any.
 */
public abstract class ToolbarState {
    public final CoroutineScope scope;
    /**
     * Null when the toolbar shows no payload. It can change after construction, unlike scope.
     */
    public Object payload;

    protected ToolbarState(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Stores the toolbar's state after the toolbar was toggled; runs in the state's scope.
     */
    public abstract void commit();
}
