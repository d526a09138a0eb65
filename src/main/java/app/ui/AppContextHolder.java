/*
 * Carries one Context, set once at construction and never reassigned.
 */
package app.ui;

import android.content.Context;

/**
 * Holds the application context.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
