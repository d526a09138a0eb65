package app.ui;

import android.content.Context;

/**
 * The context that shortcut entries are loaded with (labels and icons of config activities).
 */
public class ShortcutEnvironment {
    public final Context context;

    /**
     * The context is kept as given.
     */
    public ShortcutEnvironment(Context context) {
        this.context = context;
    }
}
