package app.ui;

/**
 * The favourite apps as a source; FavoritesRepository is bound to it through Dispatcher(25).
 */
public interface FavoritesSource {
}
