package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import app.ui.AppPreferences;
import app.ui.ChangeNotifier;
import app.ui.EventLogger;
import app.ui.EventLoggerImpl;
import app.ui.FontManager;
import app.ui.RemoteFont;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Keeps the label and clock fonts in the settings and loads their typefaces. A label font is a
 * font resource (by name) or a downloaded font; the clock font is a downloaded font or the
 * default one.
 */
public class FontManagerImpl implements FontManager {
    public static final String KEY_LABEL_FONT = "dralalio.launcher.key.LABEL_FONT";
    public static final String KEY_LABEL_REMOTE_FONT_ID = "dralalio.launcher.key.LABEL_REMOTE_FONT_ID";
    public static final String KEY_CLOCK_REMOTE_FONT_ID = "dralalio.launcher.key.CLOCK_REMOTE_FONT_ID";

    public final Context appContext;
    public final SharedPreferences preferences;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Where font changes are reported.
     */
    public final EventLogger changeListeners;
    public Typeface labelTypeface = Typeface.DEFAULT;
    public Typeface clockTypeface = Typeface.DEFAULT;
    /**
     * Changes made while paused are counted once, on unpause.
     */
    private boolean updatesPaused;
    private boolean changedWhilePaused;
    /**
     * Bumped each time a typeface changes, so views can tell that they must redraw.
     */
    public int version;

    public FontManagerImpl(Context context) {
        // Falls back to the given context when it has no application context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = AppPreferences.of(appContext);
        this.changeListeners = new EventLoggerImpl();
    }

    @Override
    public void setUpdatesPaused(boolean paused) {
        updatesPaused = paused;
        // Several changes while paused add 1 to version, not one per change; unpausing with no
        // changes adds nothing.
        if (!paused && changedWhilePaused) {
            changedWhilePaused = false;
            version++;
        }
    }

    private void changed() {
        if (updatesPaused) {
            changedWhilePaused = true;
        } else {
            version++;
        }
    }

    /**
     * Stores a font resource as the label font, in place of any downloaded one.
     */
    public void setLabelFont(int fontId) {
        // The entry name is stored rather than the id, because ids can differ between builds;
        // applyLabelFont looks the name up again. The null putString removes the remote id, so the
        // resource font wins.
        preferences.edit()
                .putString(KEY_LABEL_FONT, appContext.getResources().getResourceEntryName(fontId))
                .putString(KEY_LABEL_REMOTE_FONT_ID, null)
                .apply();
    }

    /**
     * Loads the stored label font into labelTypeface.
     */
    public void applyLabelFont() {
        String remote = preferences.getString(KEY_LABEL_REMOTE_FONT_ID, null);
        String name = preferences.getString(KEY_LABEL_FONT, null);
        Typeface typeface = Typeface.DEFAULT;
        // A stored remote id wins over the resource name even when its file is missing; in that
        // case the label gets Typeface.DEFAULT.
        if (remote != null) {
            File file = fontFile(remote);
            if (file.exists()) {
                typeface = Typeface.createFromFile(file);
            }
        } else if (name != null) {
            int id = appContext.getResources().getIdentifier(name, "font", appContext.getPackageName());
            // getIdentifier returns 0 for an unknown name, and the default is kept.
            if (id != 0) {
                typeface = appContext.getResources().getFont(id);
            }
        }
        labelTypeface = typeface;
        changed();
    }

    /**
     * Loads the stored clock font into clockTypeface; without a downloaded one it is the default.
     */
    public void applyClockFont() {
        String remote = preferences.getString(KEY_CLOCK_REMOTE_FONT_ID, null);
        Typeface typeface = Typeface.DEFAULT;
        if (remote != null) {
            File file = fontFile(remote);
            if (file.exists()) {
                typeface = Typeface.createFromFile(file);
            }
        }
        clockTypeface = typeface;
        changed();
    }

    /**
     * Where a downloaded font with the given id is kept.
     */
    public File fontFile(String id) {
        // Id Abc:700 lives at {filesDir}/fonts/Abc:700.ttf; ClockFontLoader downloads to this same
        // path.
        return new File(new File(appContext.getFilesDir(), "fonts"), id + ".ttf");
    }

    private void adopt(RemoteFont font) {
        File target = fontFile(font.id);
        // Moves the file into fonts/ unless it is already there or does not exist.
        if (!target.equals(font.file) && font.file.exists()) {
            target.getParentFile().mkdirs();
            font.file.renameTo(target);
        }
    }

    @Override
    public void setRemoteClockFont(RemoteFont font) {
        // Adopt runs first so that applyClockFont finds the file under fontFile(id). Listeners
        // hear of the change before the typeface is reloaded.
        adopt(font);
        preferences.edit().putString(KEY_CLOCK_REMOTE_FONT_ID, font.id).apply();
        ChangeNotifier.notify(changeListeners, "clock_font_changed");
        applyClockFont();
    }

    @Override
    public void setRemoteLabelFont(RemoteFont font) {
        // Same order as setRemoteClockFont.
        adopt(font);
        preferences.edit().putString(KEY_LABEL_REMOTE_FONT_ID, font.id).apply();
        ChangeNotifier.notify(changeListeners, "font_changed");
        applyLabelFont();
    }
}
