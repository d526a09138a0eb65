package app.ui;

/**
 * A home screen element whose clicks start work on its own main-thread scope; onClicked does the
 * work.
 */
public abstract class ClickController {
    /**
     * Each controller gets its own scope when it is constructed.
     */
    public final CoroutineScope scope = MainLooperDispatcher.newScope();

    public abstract void onClicked();
}
