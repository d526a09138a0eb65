/*
 * Wraps one resolved activity with the package manager it was read through, so callers can build
 * its component name and load its display label when needed; position and context are stored as
 * given.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/**
 * A shortcut config activity found through CREATE_SHORTCUT resolution, with its position.
 */
public class ResolvedShortcutConfig {
    public final ActivityInfo info;
    public final PackageManager packageManager;
    public final int position;
    public final Context context;

    public ResolvedShortcutConfig(ActivityInfo info, PackageManager packageManager, int position, Context context) {
        this.info = info;
        this.packageManager = packageManager;
        this.position = position;
        this.context = context;
    }

    /**
     * A new ComponentName is built on each call, from the activity's package name and class name.
     */
    public ComponentName getComponent() {
        return new ComponentName(info.packageName, info.name);
    }

    public CharSequence getLabel() {
        return info.loadLabel(packageManager);
    }
}
