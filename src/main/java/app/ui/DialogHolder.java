package app.ui;

import java.lang.ref.WeakReference;

/**
 * Holds the dialog that an alert controller belongs to, without keeping it alive.
 */
public final class DialogHolder {
    /**
     * get() returns null once the dialog has been collected, so readers must handle a missing
     * dialog.
     */
    public WeakReference dialogInterface;
}
