/*
 * Turns one App row, passed as PageInfo and cast to Page, into an AppInfo. The superclass gets a
 * PinRequest for the package and user, the slot, and a label that falls back to the package name.
 * The constructor then derives the launch component, its flattened string and the flags that
 * isEnabled, isHidden and isVisible test. launchWith starts that component as a launcher task.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

/**
 * An installed app in the app list, built from its App row: slot kind 0 at the row's id, its
 * launch component (url) and the row's flags (1 disabled, 4 hidden, 8 preinstalled).
 */
public class SystemAppInfo extends AppInfo {
    public static final int FLAG_DISABLED = 1;
    public static final int FLAG_HIDDEN = 4;
    public static final int FLAG_PREINSTALLED = 8;

    public final PackageName packageName;
    public final PinRequest scope;
    public final ComponentName componentName;
    public final String url;
    public final int flags;
    public final boolean isPreinstalled;
    public final long userSerial;

    public SystemAppInfo(PageInfo page, Owner owner, UserHandle user) {
        // The owner is passed on only when it is a PackageTracker; any other owner becomes null.
        super(new PinRequest(((Page) page).packageName, user), new LauncherApp(0, page.index),
                ((Page) page).label != null ? ((Page) page).label : ((Page) page).packageName, null, null, null,
                owner instanceof PackageTracker ? (PackageTracker) owner : null);
        Page row = (Page) page;
        this.packageName = new PackageName(row.packageName);
        this.scope = pinRequest;
        this.componentName = new ComponentName(row.packageName, row.className);
        // flattenToString gives the "package/class" form of the component.
        this.url = componentName.flattenToString();
        this.flags = row.flags;
        // Example: flags 12 (4 | 8) gives an app that is hidden, preinstalled and still enabled.
        this.isPreinstalled = (row.flags & FLAG_PREINSTALLED) != 0;
        this.userSerial = row.userSerial;
        this.fallback = new ComponentUserPair(componentName, row.userSerial);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return (flags & FLAG_DISABLED) == 0;
    }

    @Override
    public boolean isHidden() {
        return (flags & FLAG_HIDDEN) != 0;
    }

    @Override
    public boolean isVisible() {
        return !isHidden();
    }

    /** Starts the app's launch component. */
    @Override
    public Object launchWith(Context context, boolean interactive, BaseContinuation continuation) {
        // NEW_TASK is required because context need not be an Activity. RESET_TASK_IF_NEEDED lets
        // an existing task of the app be brought forward and reset when needed.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
