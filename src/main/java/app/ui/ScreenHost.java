package app.ui;

/**
 * A screen with a main-thread coroutine scope.
 */
public class ScreenHost extends ScopeOwner {
    public ScreenHost() {
        // Each host makes its own scope, so cancelling one host leaves the others running.
        this.scope = MainLooperDispatcher.newScope();
    }
}
