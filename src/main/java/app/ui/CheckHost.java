package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.UserHandle;

import java.util.Map;
import java.util.Objects;

/**
 * What the check for changed apps reads: the context, the users (a UserProvider), the
 * preferences with the last database update time, the stored apps, and the launcher
 * activities of all users.
 */
public class CheckHost {
    public final Context appContext;
    /**
     * Holds the users constructor argument, a UserSource.
     */
    public final UserSource iconLoader;
    /**
     * Holds the preferences constructor argument.
     */
    public final SharedPreferences userSource;
    public final AppDao appDao;
    /**
     * Holds the activities constructor argument.
     */
    public final ActivityListSource trustPolicyController;

    public CheckHost(Context appContext, UserSource users, SharedPreferences preferences, AppDao appDao, ActivityListSource activities) {
        this.appContext = appContext;
        this.iconLoader = users;
        this.userSource = preferences;
        this.appDao = appDao;
        this.trustPolicyController = activities;
    }

    /** Whether shared storage is mounted, so apps installed there can be seen. */
    public boolean isExternalStorageReady() {
        // Any other state, including a read-only mount, counts as not ready.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Whether a stored app row that is still installed needs writing again: always when forced
     * or when the row was marked disabled, on external storage or expiring; when the package was
     * updated after the row or after the last full database update; when its label changed; and
     * while its profile is paused.
     */
    public static boolean shouldUpdate(LauncherActivityInfo info, Page row, PackageInfo packageInfo, UserHandle user, Map<Long, Boolean> userState, long lastUpdatedDbTime, boolean force) {
        if (force) {
            return true;
        }
        // Any one of these flag bits set forces a rewrite.
        if ((row.flags & (SystemAppInfo.FLAG_DISABLED | 2 | 0x100 | 0x200)) != 0) {
            return true;
        }
        // Either comparison alone is enough. For example, a package updated at 500 with a row from
        // 600 still counts if the last database update was 400.
        if (packageInfo.lastUpdateTime > row.updatedAt || packageInfo.lastUpdateTime > lastUpdatedDbTime) {
            return true;
        }
        CharSequence label = info.getLabel();
        // A null label matches only a null stored label.
        if (!Objects.equals(label != null ? label.toString() : null, row.label)) {
            return true;
        }
        // A serial missing from userState counts as not paused.
        return Boolean.TRUE.equals(userState.get(row.userSerial));
    }
}
