package app.ui;

import androidx.recyclerview.widget.LinearSnapHelper;

import dralalio.launcher.themes.ThemesActivity;

/**
 * Keeps one theme preview centred in the themes list.
 */
public final class ThemeSnapHelper extends LinearSnapHelper {
    public final ThemesActivity activity;

    public ThemeSnapHelper(ThemesActivity activity) {
        this.activity = activity;
    }
}
