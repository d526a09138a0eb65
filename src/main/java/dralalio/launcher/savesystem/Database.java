/*
 * Opens one SQLite database through a private SQLiteOpenHelper subclass, wraps that helper in a
 * single DbConnection, and hands the connection to every DAO and source the constructor builds, so
 * they all share one helper, and close() closes it for all of them. The schema is created on first
 * open. An upgrade reruns the same CREATE TABLE IF NOT EXISTS statements, which add missing tables
 * and leave existing ones as they are. The shortcut store is built on first request over the same
 * connection.
 */
package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.AppDao;
import app.ui.DbConnection;
import app.ui.EntrySource;
import app.ui.SettingsDao;
import app.ui.ShortcutDao;
import app.ui.ShortcutInfoDao;
import app.ui.ShortcutStore;
import app.ui.SlotSource;
import app.ui.TagSource;

/**
 * The launcher's saved-state database, opened with the app's context, on Android's SQLite: the
 * apps, shortcuts, pinned tags, side slots and purchases, reached through its DAOs the way Room's
 * generated database does.
 */
public class Database {
    /**
     * The file name the one-argument constructor opens.
     */
    public static final String NAME = "launcher_save.db";
    /**
     * Passed to the helper: an existing file with a lower stored version makes SQLiteOpenHelper
     * call onUpgrade, and a new file gets onCreate.
     */
    public static final int VERSION = 1;

    public final Context context;
    public final DbConnection connection;
    private final SettingsDao settings;
    private final TagSource tagSource;
    private final ShortcutInfoDao shortcutInfo;
    private final SlotSource slotSource;
    private final EntrySource entrySource;
    private final ShortcutDao shortcutDao;
    private final AppDao appDao;

    public Database(Context context) {
        this(context, NAME);
    }

    /** A null name keeps the database in memory. */
    public Database(Context context, String name) {
        this.context = context;
        // Constructing the helper doesn't open the file. SQLiteOpenHelper creates or upgrades the
        // database only when a database is first requested from it.
        this.connection = new DbConnection(new Helper(context, name));
        // Every DAO below gets the same connection, so all their reads and writes go to one
        // database file.
        this.settings = new SettingsDao(connection);
        this.tagSource = new TagSource(connection);
        this.shortcutInfo = new ShortcutInfoDao(connection);
        this.slotSource = new SlotSource(connection);
        this.entrySource = new EntrySource(connection);
        this.shortcutDao = new ShortcutDao(connection);
        this.appDao = new AppDao(connection);
    }

    public SettingsDao getSettings() {
        return settings;
    }

    public TagSource getTagSource() {
        return tagSource;
    }

    public ShortcutInfoDao getShortcutInfo() {
        return shortcutInfo;
    }

    public SlotSource getSlotSource() {
        return slotSource;
    }

    public EntrySource getEntrySource() {
        return entrySource;
    }

    public ShortcutDao shortcutDao() {
        return shortcutDao;
    }

    public AppDao appDao() {
        return appDao;
    }

    /**
     * Closes the helper shared by every DAO and by the store.
     */
    public void close() {
        connection.helper.close();
    }

    /** Creates the schema. */
    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context, String name) {
            // A null cursor factory means SQLite's default cursors are used.
            super(context, name, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // App and Tag use a plain INTEGER PRIMARY KEY, so SQLite may reuse a deleted row's id.
            // Shortcut and SimilarApp use AUTOINCREMENT, which never hands out an id again.
            db.execSQL("CREATE TABLE IF NOT EXISTS App (id INTEGER PRIMARY KEY NOT NULL, package_name TEXT NOT NULL, "
                    + "class_name TEXT NOT NULL, user INTEGER NOT NULL, label TEXT, flags INTEGER NOT NULL DEFAULT 0, "
                    + "updated_at INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "package_name TEXT NOT NULL, class_name TEXT, user INTEGER NOT NULL, shortcut_id TEXT NOT NULL, "
                    + "launch_intents TEXT NOT NULL, categories TEXT NOT NULL, label TEXT NOT NULL, original_label TEXT, "
                    + "normalized_label TEXT NOT NULL, section_label TEXT NOT NULL, flags INTEGER NOT NULL, "
                    + "original_icon BLOB, time_stamp INTEGER NOT NULL, type INTEGER NOT NULL, "
                    + "fallback_app_id INTEGER NOT NULL, app_id INTEGER NOT NULL, usage INTEGER NOT NULL, icon_res TEXT, "
                    + "long_label TEXT, rank INTEGER NOT NULL, custom_icon_id INTEGER, icon BLOB, icon_not_badged BLOB, "
                    + "original_icon_color INTEGER NOT NULL DEFAULT 0, icon_color INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS Tag (id INTEGER PRIMARY KEY NOT NULL, name TEXT NOT NULL, "
                    + "flags INTEGER NOT NULL DEFAULT 0, position INTEGER NOT NULL DEFAULT 0)");
            // The composite key allows one row per side and position; a second plain insert for
            // the same pair is rejected.
            db.execSQL("CREATE TABLE IF NOT EXISTS Slot (side INTEGER NOT NULL, position INTEGER NOT NULL, "
                    + "item_kind INTEGER NOT NULL, item_id INTEGER NOT NULL, PRIMARY KEY(side, position))");
            // Keyed by purchase token, so each purchase is stored once however often it is
            // reported.
            db.execSQL("CREATE TABLE IF NOT EXISTS Purchase (purchase_token TEXT PRIMARY KEY NOT NULL, sku TEXT NOT NULL, "
                    + "purchase_time INTEGER NOT NULL, order_id TEXT NOT NULL, jwt TEXT, flags INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS SimilarApp (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "package_name TEXT NOT NULL, similar_package_name TEXT NOT NULL)");
            // Keyed on id and variant together, so one font id can carry several variants with
            // their own scales.
            db.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (id TEXT NOT NULL, variant TEXT NOT NULL, "
                    + "scale REAL NOT NULL, alphabet_scale REAL NOT NULL, clock_scale REAL NOT NULL, PRIMARY KEY(id, variant))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Rerunning onCreate only adds tables that are missing. Tables that already exist keep
            // the columns they had.
            onCreate(db);
        }
    }

    private ShortcutStore store;

    /** The shortcut table's writes. */
    public ShortcutStore getStore() {
        // Built on the first call and reused on every later call.
        if (store == null) {
            store = new ShortcutStore(connection);
        }
        return store;
    }
}
