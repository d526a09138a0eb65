package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The rows of the "notifications don't arrive" sheet: kind 0 opens the battery optimization
 * settings, kind 1 the app's details, where autostart is allowed.
 */
public final class BatteryAction implements ItemAction, TriFunction {
    public final SharedContract sharedContract;
    public final Context context;
    public final int kind;

    public BatteryAction(SharedContract sharedContract, Context context, int kind) {
        this.sharedContract = sharedContract;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object view, Object checked) {
        // Only kind 0 opens the battery optimization list. Every other kind opens this app's
        // details page, named by a package: URI with the app's own package name.
        Intent intent = kind == 0
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
        HostActivities.start(context, intent);
        return Defaults.UNIT;
    }
}
