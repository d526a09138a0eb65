package app.ui;

import android.content.Context;

/**
 * Writes where a setting is found, such as "Settings › Look › Themes".
 */
public abstract class SettingsPath {
    public static String build(Context context, int... steps) {
        StringBuilder builder = new StringBuilder();
        for (int step : steps) {
            // The separator goes only between steps, so no steps gives an empty string.
            if (builder.length() > 0) {
                builder.append(" \u203a ");
            }
            // Each step is a string resource id.
            builder.append(context.getText(step));
        }
        return builder.toString();
    }
}
