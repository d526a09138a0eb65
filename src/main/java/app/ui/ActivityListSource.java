package app.ui;

import android.content.pm.LauncherActivityInfo;

import java.util.List;

/**
 * The launcher activities of all users, from the shortcut controller.
 */
public class ActivityListSource {
    public final NougatShortcutController controller;

    public ActivityListSource(NougatShortcutController controller) {
        this.controller = controller;
    }

    public List<LauncherActivityInfo> getActivityList() {
        // An unchecked cast: elements are checked only when read as LauncherActivityInfo.
        return (List<LauncherActivityInfo>) controller.getAllActivities();
    }
}
