package app.ui;

/**
 * Caches the app entries between loads.
 */
public class AppCache {
}
