// Stand-in for androidx.work's WorkDatabase (WorkManager comes only as an AAR): the work
// database, a Room database of the app's own DatabaseBase kind.
package androidx.work.impl;

import app.ui.DatabaseBase;
import app.ui.WorkSpecStore;

/**
 * The work database; workSpecDao gives its work specs table.
 */
public abstract class WorkDatabase extends DatabaseBase {
    public abstract WorkSpecStore workSpecDao();
}
