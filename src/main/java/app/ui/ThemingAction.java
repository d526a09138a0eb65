package app.ui;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.themes.ThemesActivity;

/**
 * The theming update's "what's new" button (kind 0), applied to the Context the list is shown in:
 * opens the themes screen.
 */
public final class ThemingAction implements Function {
    public final boolean featureFlag;
    public final ThemeController themeController;
    public final int kind;

    public ThemingAction(boolean featureFlag, ThemeController themeController, int kind) {
        this.featureFlag = featureFlag;
        this.themeController = themeController;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // Any kind other than 0 throws, but only when applied, not at construction.
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // arg must be a Context, or this throws ClassCastException.
        Context context = (Context) arg;
        context.startActivity(new Intent(context, ThemesActivity.class));
        return Defaults.UNIT;
    }
}
