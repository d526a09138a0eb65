package app.ui;

/**
 * Opens the app's screens.
 */
public class Navigator {
    /**
     * The intents of the screens to open, carried out by the screen that observes them.
     */
    public final EventSource events = new EventSource();

    public void navigate(android.content.Intent intent) {
        // Only emits the intent; the screen observing events does the actual start.
        events.emit(intent);
    }
}
