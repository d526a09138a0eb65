package app.ui;

/**
 * The layout of the home screen's favorites.
 */
public interface FavoritesLayout {
}
