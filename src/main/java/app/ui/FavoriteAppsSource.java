package app.ui;

/**
 * The secondary type that Entry(7) adds to the binding of FavoritesRepository,
 * so that the same instance also resolves under it.
 */
public interface FavoriteAppsSource {
}
