package app.ui;

/**
 * The app's shared task dispatcher.
 */
public final class DispatcherHolder {
    public static final TaskDispatcher dispatcher = new TaskDispatcher();

    private DispatcherHolder() {
    }
}
