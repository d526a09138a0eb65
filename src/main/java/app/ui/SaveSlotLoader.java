/*
 * Loads save-slot data in its constructor: page count, pages, names, tags, left and right slot
 * sets, and entries. Each comes from one of the database's stores and is kept in a final field, so
 * a loader is a snapshot taken at construction. Building one waits on every read.
 */
package app.ui;

import dralalio.launcher.savesystem.Database;

import java.util.List;

public final class SaveSlotLoader {

    public final Database database;
    public final int pageCount;
    public final Page[] pages;
    public final List names;
    public final List tags;
    public final SlotQuery[] leftSlots;
    public final SlotQuery[] rightSlots;
    public final List entries;

    public SaveSlotLoader(Database database) {
        this.database = database;

        // Each value is read synchronously from its store.
        Integer pc = (Integer) BlockingQueries.getOrBlock(database.getSettings().db, true, false, new PropertyRead(17));
        // A null page count becomes 0.
        this.pageCount = pc != null ? pc : 0;

        SettingsDao settings = database.getSettings();
        // Pages, names and tags are cast straight from the results, so a null read stays null.
        this.pages = (Page[]) BlockingQueries.getOrBlock(settings.db, true, false, new PropertyRead(settings, 20));

        TagSource tagSource = database.getTagSource();
        this.names = (List) BlockingQueries.getOrBlock(tagSource.db, true, false, new DbTaskRunner(tagSource, 20));

        ShortcutInfoDao shortcutInfo = database.getShortcutInfo();
        this.tags = (List) BlockingQueries.getOrBlock(shortcutInfo.db, true, false, new TagTask(shortcutInfo));

        // The two slot reads differ only in their first argument: 0 for left, 1 for right.
        this.leftSlots = (SlotQuery[]) BlockingQueries.getOrBlock(database.getSlotSource().db, true, false, new SlotTask(0, 6));

        this.rightSlots = (SlotQuery[]) BlockingQueries.getOrBlock(database.getSlotSource().db, true, false, new SlotTask(1, 6));

        // Entries are taken from getValues directly, without the blocking helper, and that same
        // list reference is stored.
        List entrySourceValues = database.getEntrySource().getValues();
        this.entries = entrySourceValues;
    }
}
