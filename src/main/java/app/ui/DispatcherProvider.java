package app.ui;

import kotlinx.coroutines.Dispatchers;

/**
 * The app's coroutine dispatchers.
 */
public final class DispatcherProvider {
    /**
     * Created once when the class loads, so every call returns the same instance.
     */
    private static final WorkDispatcher BACKGROUND = new WorkDispatcher(Dispatchers.getIO());

    private DispatcherProvider() {
    }

    /**
     * The dispatcher for background work (disk and network), shared by the whole app.
     */
    public static WorkDispatcher background() {
        return BACKGROUND;
    }
}
