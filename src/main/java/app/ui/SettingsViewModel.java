package app.ui;

/**
 * The state of the settings screens.
 */
public class SettingsViewModel {
    public SettingsViewModel() {
    }

    /** Told of clicks on the screen's views; none until set. */
    public Function clickHandler;

    public void onViewClicked(android.view.View view) {
        // With no handler set, clicks are ignored.
        if (clickHandler != null) {
            clickHandler.apply(view);
        }
    }
}
