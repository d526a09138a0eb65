package app.ui;

import android.content.Context;

/**
 * Answers whether accessibility services are on and announces changes.
 */
public class AccessibilityHelper {
    /**
     * Held for the helper's lifetime; an activity context keeps that activity alive.
     */
    public final Context context;

    public AccessibilityHelper(Context context) {
        this.context = context;
    }
}
