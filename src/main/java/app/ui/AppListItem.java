package app.ui;

/**
 * A list entry that shows an app item.
 */
public class AppListItem implements ListItem {
    public final AppInfo app;

    public AppListItem(AppInfo app) {
        this.app = app;
    }
}
