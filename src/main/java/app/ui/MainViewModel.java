package app.ui;

/**
 * A screen's main view model: its dialog queue and navigation events.
 */
public interface MainViewModel extends SharedContract {
}
