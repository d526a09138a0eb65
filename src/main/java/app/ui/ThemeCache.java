package app.ui;

import android.content.Context;

import java.io.File;

/**
 * Where the themes come from: the shipped index, the folder for the files that themes unpack or
 * download, and the app-wide registry of listeners told when this data changes.
 */
public class ThemeCache {
    /**
     * One static registry shared by every instance, so listeners added through any ThemeCache are
     * told by invalidate.
     */
    private static final ListenerRegistry STORE = new ListenerRegistry();

    public final ListenerRegistry store = STORE;
    public final ThemeIndex index;
    public final File files;

    public ThemeCache(Context context) {
        // Prefers the application context so the cache keeps no activity alive; falls back to the
        // given context when it is null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.index = new ThemeIndex(app);
        this.files = filesDir(app);
    }

    public static File filesDir(Context context) {
        return new File(context.getFilesDir(), "themes");
    }

    /**
     * Drops the theme files made so far and tells the listeners to forget what they resolved.
     */
    public static void invalidate(ThemeRepository repository, Object reason) {
        File[] made = filesDir(repository.context).listFiles();
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // deleted.
        if (made != null) {
            for (File file : made) {
                // Only direct children are deleted; a failed delete is ignored, as for a non-empty
                // folder.
                file.delete();
            }
        }
        // Iterates a copy so a listener may unregister while being told.
        for (Object listener : new java.util.ArrayList<>(STORE.listeners.items)) {
            ((ThemeDataListener) listener).onThemesChanged();
        }
    }
}
