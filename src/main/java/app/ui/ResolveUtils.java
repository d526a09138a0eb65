package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * PackageManager intent resolution.
 */
public final class ResolveUtils {
    /**
     * The activities that handle the intent. The last argument is the defaults mask of the
     * optional flags argument: with bit 2 set no flags are passed.
     */
    public static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent, int mask) {
        // Bit 2 means flags were left at their default, so 0 is passed. Otherwise the mask itself
        // is the flags: mask 6 gives 0, and mask 65536 gives 65536.
        int flags = (mask & 2) != 0 ? 0 : mask;
        return packageManager.queryIntentActivities(intent, flags);
    }

    private ResolveUtils() {
    }
}
