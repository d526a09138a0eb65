package app.ui;

/**
 * Keeps the user's favourite apps.
 */
public class FavoritesRepository implements FavoriteAppsSource, FavoritesSource {
}
