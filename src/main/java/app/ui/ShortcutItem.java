/*
 * Wraps a platform ShortcutInfo with its user source and controller, and keys it as a ShortcutId
 * built from the platform shortcut id. The getters read straight through to the wrapped info.
 */
package app.ui;

import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

/**
 * A deep shortcut that LauncherApps reported, with the controller that starts it.
 */
public class ShortcutItem extends ShortcutId {
    public final UserSource userSource;
    public final NougatShortcutController controller;
    public final ShortcutInfo info;

    public ShortcutItem(UserSource userSource, NougatShortcutController controller, ShortcutInfo info) {
        // The type is fixed at 0, so two items compare equal by shortcut id alone.
        super(info.getId(), 0);
        this.userSource = userSource;
        this.controller = controller;
        this.info = info;
    }

    public String getPackageName() {
        return info.getPackage();
    }

    public UserHandle getUser() {
        return info.getUserHandle();
    }

    public CharSequence getShortLabel() {
        return info.getShortLabel();
    }
}
