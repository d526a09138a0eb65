package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file (the default shared preferences).
 */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences of(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
