package app.ui;

/**
 * Keeps the recently used apps.
 */
public class RecentAppsRepository implements RecentAppsSource {
}
