/*
 * Wraps a LauncherActivityInfo with its list position and a context; each getter passes straight
 * through to the info.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

/**
 * A shortcut config activity listed by LauncherApps, with its position in its user's list.
 */
public class LauncherShortcutConfig {
    public final LauncherActivityInfo info;
    public final int position;
    public final Context context;

    public LauncherShortcutConfig(LauncherActivityInfo info, int position, Context context) {
        this.info = info;
        this.position = position;
        this.context = context;
    }

    /**
     * The same component can be listed under several profiles, so pair this with getUser to name
     * one entry.
     */
    public ComponentName getComponent() {
        return info.getComponentName();
    }

    public UserHandle getUser() {
        return info.getUser();
    }

    public CharSequence getLabel() {
        return info.getLabel();
    }
}
