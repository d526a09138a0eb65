package app.ui;

/**
 * The home screen's state that the search controller returns to when a search ends.
 */
public final class HomeState {
}
