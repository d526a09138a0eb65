package app.ui;

import android.content.Context;

/**
 * Writes the launcher's settings and layout to a backup.
 */
public class BackupManager {
    public final Context context;

    public BackupManager(Context context) {
        this.context = context;
    }
}
