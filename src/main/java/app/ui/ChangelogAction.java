package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.settings.SettingsActivity;

/**
 * Buttons of "what's new" entries, applied to the Context the list is shown in: 15 opens the
 * icon settings, 16 the system's language settings, 17 the widget settings.
 */
public final class ChangelogAction implements Function {
    public final int kind;

    public ChangelogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // arg must be a Context, or the cast throws ClassCastException.
        Context context = (Context) arg;
        Intent intent;
        switch (kind) {
            case 15:
                // EXTRA_PAGE picks the settings page to open.
                intent = new Intent(context, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_PAGE, "icons");
                break;
            case 16:
                // This opens the system screen, not this app's settings.
                intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                break;
            case 17:
                intent = new Intent(context, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_PAGE, "widgets");
                break;
            default:
                // An unknown kind fails when the action is applied, not when it is constructed.
                throw new IllegalStateException("Unknown kind " + kind);
        }
        context.startActivity(intent);
        return Defaults.UNIT;
    }
}
