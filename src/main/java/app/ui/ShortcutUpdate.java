/*
 * The constructor stores its arguments and launches a coroutine on owner that calls run, so work
 * starts before construction finishes and job tracks it. run chooses remove for mode 0 and reload
 * for any other mode, then hands the changed set to environment when one was given. Both paths
 * change the repository only when settings is an ItemRepository, mutating it under its lock and
 * ending with invalidateSortCache.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Applies a change of packages' shortcuts, started on owner as soon as it is built. Mode 0
 * removes: the packages' stored shortcuts (by package and user serial) leave the database, and
 * their apps and stored shortcuts leave the item repository. Mode 1 adds or changes: the pinned
 * shortcuts are read again into the repository. Then the changed packages go to environment.
 */
public final class ShortcutUpdate {
    public final Set changed;
    public final ActionMarker settings;
    public final Database database;
    public final StateHolder environment;
    public final int mode;
    public final Job job;

    public ShortcutUpdate(Set changed, BackgroundRunner owner, ActionMarker settings, Database database, StateHolder environment, int mode) {
        this.changed = changed;
        this.settings = settings;
        this.database = database;
        this.environment = environment;
        this.mode = mode;
        // Every field is assigned above this launch, so the coroutine sees them set even if it
        // runs at once.
        this.job = CoroutineBuildersKt.launch(owner, null, 0, (scope, continuation) -> {
            run();
            return Unit.INSTANCE;
        }, 3);
    }

    private void run() {
        if (mode == 0) {
            remove();
        } else {
            // Any mode other than 0, for example 1 or 2, takes the reload path.
            reload();
        }
        // With no environment the update still runs; only the notice of changed packages is
        // skipped.
        if (environment != null) {
            environment.setValue(changed);
        }
    }

    private void remove() {
        for (Object key : changed) {
            PackageUserKey packageKey = (PackageUserKey) key;
            // Each changed package gets its own blocking database task, so n keys run n separate
            // deletes.
            BlockingQueries.getOrBlock(database.connection, false, true, connection -> {
                Cursor2 delete = ((Database2) connection).rawQuery("DELETE FROM Shortcut WHERE package_name = ? AND user = ?");
                try {
                    delete.bindString(1, packageKey.packageName);
                    delete.bindLong(2, packageKey.userSerial);
                    // Stepping the cursor once carries out the delete; the finally block closes it
                    // even if a bind throws.
                    delete.moveToNext();
                } finally {
                    delete.close();
                }
                return VoidResult.INSTANCE;
            });
        }
        // The database rows are already gone by this point; only the in-memory cleanup depends on
        // settings being an ItemRepository.
        if (!(settings instanceof ItemRepository)) {
            return;
        }
        ItemRepository repository = (ItemRepository) settings;
        synchronized (repository) {
            // Removing through the iterator keeps the loop from throwing
            // ConcurrentModificationException while dockItems shrinks.
            Iterator it = repository.dockItems.iterator();
            while (it.hasNext()) {
                IntentShortcut item = (IntentShortcut) it.next();
                if (changed.contains(new PackageUserKey(item.pinRequest.packageName, item.timestamp))) {
                    it.remove();
                }
            }
            SystemAppInfo[] slots = repository.slots;
            for (int i = 0; i < slots.length; i++) {
                SystemAppInfo app = slots[i];
                if (app != null && changed.contains(new PackageUserKey(app.packageName.value, app.userSerial))) {
                    // Matching slots are set to null in place rather than removed, so the other
                    // apps keep their indexes.
                    slots[i] = null;
                }
            }
            repository.invalidateSortCache();
        }
    }

    private void reload() {
        if (!(settings instanceof ItemRepository)) {
            return;
        }
        ItemRepository repository = (ItemRepository) settings;
        TagSource source = database.getTagSource();
        // The query and the mapping run before the lock is taken, so the blocking read does not
        // hold the repository while it waits.
        List rows = (List) BlockingQueries.getOrBlock(source.db, true, false, new DbTaskRunner(source, 20));
        ArrayList items = new ArrayList();
        for (Object row : rows) {
            items.add(repository.rowMapper.map((ShortcutRow) row));
        }
        synchronized (repository) {
            // The list is swapped whole, so code holding the lock sees either the old items or the
            // new ones, never a mix.
            repository.dockItems = items;
            repository.invalidateSortCache();
        }
    }
}
