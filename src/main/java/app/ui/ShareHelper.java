package app.ui;

import android.content.Context;

/**
 * Shares text and links through the system share sheet.
 */
public class ShareHelper {
    /**
     * The context the share sheet is started from, held as given.
     */
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
