package app.ui;

import android.content.Context;

/**
 * Shows short messages as toasts.
 */
public class ToastHelper {
    public final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }
}
