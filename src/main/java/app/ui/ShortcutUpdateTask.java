package app.ui;

import java.util.Set;

import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Reads all saved items again into the item repository after packages were updated, started on
 * owner as soon as it is built.
 */
public final class ShortcutUpdateTask {
    public final Set changed;
    public final ActionMarker settings;
    public final Database database;
    public final Job job;

    public ShortcutUpdateTask(Set changed, BackgroundRunner owner, ActionMarker settings, Database database) {
        this.changed = changed;
        this.settings = settings;
        this.database = database;
        // The fields are set before launch because the task may start at once.
        this.job = CoroutineBuildersKt.launch(owner, null, 0, (scope, continuation) -> {
            if (settings instanceof ItemRepository) {
                ItemRepository repository = (ItemRepository) settings;
                // The loader is made outside the lock; the repository is locked only while it
                // takes in the snapshot.
                SaveSlotLoader snapshot = new SaveSlotLoader(database);
                synchronized (repository) {
                    repository.initFromSnapshot(snapshot);
                    repository.invalidateSortCache();
                }
            }
            return Unit.INSTANCE;
        }, 3);
    }
}
