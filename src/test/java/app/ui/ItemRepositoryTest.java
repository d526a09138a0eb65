/*
 * Checks how SaveSlotLoader snapshots launcher database rows (apps, shortcuts, tags and slots) and
 * how ItemRepository turns that snapshot into slots, dock items and pinned items. Rows go in
 * through AppDao.upsert or raw SQL on the underlying SQLiteDatabase. A fresh SaveSlotLoader then
 * reads them, and initFromSnapshot loads the result into the repository. The digest helper
 * summarises repository state so tests can tell whether a slot change alters it, and DbTaskRunner
 * tasks are run straight against the connection.
 */
package app.ui;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.savesystem.Database;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemRepositoryTest {
    Database database;
    SQLiteDatabase sql;
    ItemRepository repository;

    static Object get(Class type) {
        return LauncherApplication.injector.get(ClassKey.of(type), null, null);
    }

    @Before
    public void setUp() {
        database = (Database) get(Database.class);
        sql = database.connection.getDatabase();
        // The repository is registered in the injector under the ActionMarker key.
        repository = (ItemRepository) get(ActionMarker.class);
    }

    /**
     * Fills every other Shortcut column with fixed filler; the label equals the id, and only
     * package, id, flags, type and rank vary.
     */
    void shortcut(String pkg, String id, int flags, int type, int rank) {
        sql.execSQL("INSERT INTO Shortcut (package_name, class_name, user, shortcut_id, launch_intents, categories, label, normalized_label, "
                + "section_label, flags, time_stamp, type, fallback_app_id, app_id, usage, rank) VALUES (?, 'c', 0, ?, '', '', ?, '', '', ?, 9, ?, 0, 0, 0, ?)",
                new Object[] {pkg, id, id, flags, type, rank});
    }

    /**
     * Builds a CHANNEL_VERSION digest of the repository and returns its summary as text for
     * comparison.
     */
    String digest() {
        return repository.buildStateDigest(RequestType.CHANNEL_VERSION, new DigestContext(new SummaryState(RequestType.CHANNEL_VERSION, null),
                new StateDigester(RuntimeEnvironment.getApplication()))).summary.toString();
    }

    @Test
    public void emptyDatabaseGivesAnEmptyModel() {
        SaveSlotLoader loader = (SaveSlotLoader) get(SaveSlotLoader.class);
        assertSame(database, loader.database);
        assertEquals(0, loader.pageCount);
        assertEquals(0, loader.pages.length);
        assertTrue(loader.names.isEmpty() && loader.tags.isEmpty() && loader.entries.isEmpty());
        assertNull(loader.leftSlots[0]);
        // Even with an empty database the repository starts with one slot entry.
        assertEquals(1, repository.slots.length);
        String empty = digest();
        // Swapping in an empty array leaves the digest equal, so that initial entry adds nothing
        // to the digest.
        repository.slots = new SystemAppInfo[0];
        assertEquals(empty, digest());
        assertTrue(repository.dockItems.isEmpty() && repository.pinnedItems.isEmpty());
        assertTrue(repository.getSortedItems().isEmpty());
        assertNull(repository.findItem(new SlotQuery(0, 5), false));
        // Task 29 returns 0 on an empty database.
        assertEquals(0, new DbTaskRunner(29).invoke(database.connection.connection()));
    }

    @Test
    public void loadsSavedItemsIntoSlotsDockAndPinnedList() {
        AppDao apps = database.appDao();
        apps.upsert(new Page(0, "b.app", "b.Main", 0, "Beta", 0, 1));
        apps.upsert(new Page(1, "a.app", "a.Main", 0, "Alpha", 0, 1));
        // Upserting id 1 again replaces the row: pages[1] ends up labelled Alpha2 and carries
        // FLAG_DISABLED.
        apps.upsert(new Page(1, "a.app", "a.Main", 0, "Alpha2", SystemAppInfo.FLAG_DISABLED, 1));
        shortcut("s.app", "pinned", 2, 0, 0);
        shortcut("s.app", "plain", 0, 0, 0);
        sql.execSQL("INSERT INTO Tag (id, name, flags, position) VALUES (?, ?, 0, ?)", new Object[] {3, "Work", 1});
        sql.execSQL("INSERT INTO Tag (id, name, flags, position) VALUES (?, ?, 0, ?)", new Object[] {4, "Games", 0});
        // A slot at side 1, position 2, kind 0, item 1 shows up as rightSlots[2] = SlotQuery(0,
        // 1), while leftSlots[2] stays empty.
        sql.execSQL("INSERT INTO Slot (side, position, item_kind, item_id) VALUES (?, ?, ?, ?)", new Object[] {1, 2, 0, 1});

        SaveSlotLoader loader = new SaveSlotLoader(database);
        // pageCount is 1 while the pages array has two entries, indexed by app id.
        assertEquals(1, loader.pageCount);
        assertEquals(2, loader.pages.length);
        assertEquals("Alpha2", loader.pages[1].label);
        assertEquals(1, loader.names.size());
        // Games (position 0) comes first although Work was inserted earlier, so tags follow their
        // position.
        assertEquals("Games", ((TagEntry) loader.tags.get(0)).name);
        assertEquals(new SlotQuery(0, 1), loader.rightSlots[2]);
        assertNull(loader.leftSlots[2]);
        assertSame(loader, new DatabaseBinding(null, loader, null).slot);

        repository.initFromSnapshot(loader);
        assertEquals(2, repository.slots.length);
        assertEquals("b.app", repository.getSlot(0, true).pinRequest.packageName);
        // a disabled app is kept but only handed out when unavailable ones are asked for
        assertNotNull(repository.getSlot(1, false));
        assertNull(repository.getSlot(1, true));
        assertEquals(1, repository.collectSlots().size());
        IntentShortcut dock = (IntentShortcut) repository.dockItems.get(0);
        // Kind 2 in a SlotQuery addresses dock items by slot index; kind 1 addresses pinned
        // entries by tag id.
        assertSame(dock, repository.findItem(new SlotQuery(2, dock.slot.slotIndex), false));
        assertEquals(2, repository.pinnedItems.size());
        assertEquals(4, ((PinnedEntry) repository.findItem(new SlotQuery(1, 4), false)).tag.id);

        List sorted = repository.getSortedItems();
        // The sorted list is cached and the same instance comes back until invalidateSortCache is
        // called.
        assertSame(sorted, repository.getSortedItems());
        repository.putSlot(new SystemAppInfo(new Page(12, "c.app", "c.Main", 0, "Gamma", 0, 1), repository.scope.owner, repository.scope.userId));
        // Storing an app with id 12 grows the two-entry slot array to 23 entries, enough to hold
        // index 12.
        assertEquals(23, repository.slots.length);
        repository.invalidateSortCache();
        assertNotSame(sorted, repository.getSortedItems());
        // Clearing index 99, past the array's end, is tolerated; clearing 12 empties that slot.
        repository.clearSlot(99);
        repository.clearSlot(12);
        assertNull(repository.getSlot(12, false));

        // Trimmed back to two slots, copying slot 0 over slot 1 changes the digest.
        repository.slots = java.util.Arrays.copyOf(repository.slots, 2);
        String digest = digest();
        repository.slots[1] = repository.slots[0];
        assertNotEquals(digest, digest());
    }

    @Test
    public void runsShortcutAndPurchaseTasks() {
        shortcut("s.app", "first", 0, 0, 2);
        shortcut("s.app", "pinned", 6, 0, 5);
        shortcut("s.app", "other", 0, 1, 0);
        Database2 db = database.connection.connection();
        assertEquals(2, ((List) new DbTaskRunner(22).invoke(db)).size());
        assertEquals(2, ((List) new DbTaskRunner(25).invoke(db)).size());
        assertEquals(1, ((List) new DbTaskRunner(20).invoke(db)).size());
        new DbTaskRunner(26).invoke(db);
        assertTrue(((List) new DbTaskRunner(21).invoke(db)).isEmpty());
        // Task 11 returns false for a row with flags 2 | 512.
        assertFalse((Boolean) new DbTaskRunner(11).invoke(new ShortcutRow(1, "p", null, 0, "i", "", "l", null, "", 2 | 512, 0, 0, null)));
        // Task 27 throws on a two-line string.
        assertThrows(RuntimeException.class, () -> new DbTaskRunner(27).invoke("a\nb"));

        sql.execSQL("INSERT INTO Purchase (purchase_token, sku, purchase_time, order_id, jwt, flags) VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"t1", "pro", 5, "o1", null, 1});
        sql.execSQL("INSERT INTO Purchase (purchase_token, sku, purchase_time, order_id, jwt, flags) VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"t2", "pro", 6, "o2", "jwt", 0});
        // Both purchase rows come back in insertion order, and a null jwt stays null.
        List purchases = database.getEntrySource().getValues();
        assertEquals(2, purchases.size());
        assertNull(((PurchaseRecord) purchases.get(0)).jwt);
        assertEquals("jwt", ((PurchaseRecord) purchases.get(1)).jwt);
        // After task 5 runs through BlockingQueries, task 4 returns an empty list.
        BlockingQueries.getOrBlock(database.connection, false, true, new DbTaskRunner(5));
        assertTrue(((List) new DbTaskRunner(4).invoke(db)).isEmpty());
    }
}
