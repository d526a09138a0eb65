package app.ui;

import android.content.Context;

/**
 * Watches the clipboard for text the search bar can offer.
 */
public class ClipboardMonitor {
    public final Context context;

    public ClipboardMonitor(Context context) {
        // The context is held as given for as long as the monitor lives.
        this.context = context;
    }
}
