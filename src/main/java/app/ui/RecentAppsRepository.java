package app.ui;

/**
 * Keeps the recently used apps.
 */
public interface RecentAppsRepository extends RecentAppsSource {
}
