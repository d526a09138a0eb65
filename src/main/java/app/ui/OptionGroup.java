package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * A group of option tiles (one checked at a time) on a settings screen; listeners (Runnables)
 * redraw the tiles when the group's value changes. Work started from it runs in its scope.
 */
public final class OptionGroup {
    public final CoroutineScope scope;
    public final ItemList listeners = new ItemList();

    public OptionGroup(CoroutineScope scope) {
        this.scope = scope;
    }

    public void notifyChanged() {
        // Iterates a copy, so a listener may add or remove listeners without breaking the loop.
        for (Object listener : new java.util.ArrayList<>(listeners.items)) {
            ((Runnable) listener).run();
        }
    }
}
